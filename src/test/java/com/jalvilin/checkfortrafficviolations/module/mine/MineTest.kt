/*
 * Opens MineFragment in ContainerActivity and checks its signed-out and signed-in states. It also
 * checks the sign-in launch and its cancelled result, a click while already signed in, and the
 * contact, privacy-list and update rows. Sign-in state lives in shared LiveData on
 * AhzyGlobalLiveData and MyApplication, so signOut resets it after each test. Views without
 * binding properties are read by reflection through bound, and rows are found by their visible
 * text through row.
 */
package com.jalvilin.checkfortrafficviolations.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.databinding.FragmentMineBinding
import com.jalvilin.checkfortrafficviolations.util.DefaultsUtil
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.contactus.ContactUsFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Set by openMine; row and the activity assertions read it, so openMine must run first in each
     * test.
     */
    private lateinit var activity: ContainerActivity

    private fun openMine(): FragmentMineBinding {
        val intent = Intent(getApplication(), ContainerActivity::class.java).putExtra("fragment_class", MineFragment::class.java.name)
        activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        // single() throws unless the activity holds exactly one fragment.
        return (activity.supportFragmentManager.fragments.single() as MineFragment).h()
    }

    /**
     * Reads the generated binding's private mboundView field with index n by reflection; a missing
     * index throws NoSuchFieldException.
     */
    private fun bound(b: FragmentMineBinding, n: Int) =
        b.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(b) as View

    private fun row(text: String): View {
        val found = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        // Finds every view in the window containing the text and climbs from the first one to its
        // nearest clickable ancestor, because the label itself does not take the click. first()
        // throws if nothing matches.
        return generateSequence(found.first()) { it.parent as? View }.first { it.isClickable }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @After
    fun signOut() {
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
        MyApplication.instance.mainViewModel.isLoggedInLiveData.value = false
        MyApplication.instance.mainViewModel.userLiveData.value = null
    }

    @Test
    fun minePageShowsPlaceholderIdVersionAndFollowsSignIn() {
        val b = openMine()
        assertEquals(2131231051, shadowOf(b.ivHead.drawable).createdFromResId)
        // When signed out, bound view 5 shows "0" and bound view 1 is hidden.
        assertEquals("0", (bound(b, 5) as TextView).text.toString())
        assertEquals(View.GONE, bound(b, 1).visibility)
        assertEquals("1.0.0", b.tvVersion.text.toString())
        // tvVersion is checked against a literal, while bound view 6 must match
        // DefaultsUtil.getVersion().
        assertEquals(DefaultsUtil.getVersion(), (bound(b, 6) as TextView).text.toString())

        // The user is posted before the logged-in flag. Idling runs the observers, after which
        // view 5 shows the user id and view 1 becomes visible.
        MyApplication.instance.mainViewModel.userLiveData.value = User(42, "车主", null)
        MyApplication.instance.mainViewModel.isLoggedInLiveData.value = true
        shadowOf(getMainLooper()).idle()
        assertEquals("42", (bound(b, 5) as TextView).text.toString())
        assertEquals(View.VISIBLE, bound(b, 1).visibility)
    }

    @Test
    fun signInOpensStandInForResultWithChannelsAndClosesUnsigned() {
        val b = openMine()
        // A click while signed out must start WeChatLoginActivity for a result, with the channel
        // list extra in this order.
        bound(b, 3).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WeChatLoginActivity::class.java.name, started.intent.component!!.className)
        assertEquals(arrayListOf("WECHAT", "QQ", "HUAWEI"), started.intent.getStringArrayListExtra("login_channel_list"))

        // Built from the started intent, the login activity finishes at once with RESULT_CANCELED
        // in this environment.
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java, started.intent).setup().get()
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)
        // Feeding the cancelled result back to the mine page must leave it in the signed-out
        // state.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        shadowOf(getMainLooper()).idle()
        assertEquals("0", (bound(b, 5) as TextView).text.toString())
    }

    @Test
    fun signedInSignInClickOpensNothing() {
        // The user is set before the page opens, so the page starts signed in and the same click
        // starts nothing.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(7)
        val b = openMine()
        bound(b, 3).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun contactPrivacyAndUpdateRows() {
        openMine()
        // The contact row must open ContainerActivity with ContactUsFragment. That intent is then
        // launched to prove the page renders some non-blank text.
        row("联系我们").performClick()
        val contact = shadowOf(activity).nextStartedActivity
        assertEquals(ContactUsFragment::class.java.name, contact.getStringExtra("fragment_class"))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, contact).setup().get()
        assertTrue(texts(page.supportFragmentManager.fragments.single().requireView()).any { it.isNotBlank() })

        row("隐私清单").performClick()
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyListFragment::class.java.name, privacy.getStringExtra("fragment_class"))
        // The privacy list is opened with personalized_recommendation set to true.
        assertTrue(privacy.getBooleanExtra("personalized_recommendation", false))

        row("检查更新").performClick()
        // The update row answers with a toast instead of starting anything.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
