/*
 * Tests the AI search, photo-taking and streamed-answer pages. Pages open through openPage, and
 * nextOpened returns the next intent a page started; its ContainerActivity.FRAGMENT_CLASS extra
 * names the fragment to show. Streaming pages are set up with StandIn.use or a MockWebServer URL.
 * Each test waits until the page's view model reports loading as false, then drains the main
 * looper before reading the views.
 */
package com.jalvilin.checkfortrafficviolations.module.ai

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.module.home.idleMain
import com.jalvilin.checkfortrafficviolations.module.home.nextOpened
import com.jalvilin.checkfortrafficviolations.module.home.openPage
import com.jalvilin.checkfortrafficviolations.module.home.waitUntil
import com.jalvilin.checkfortrafficviolations.module.oil.StandIn
import com.welsalia.base.util.ContainerActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiTest {

    @After
    fun reset() {
        // Clears the app.baseUrl system property after each test, so a value set in one test never
        // reaches the next.
        System.clearProperty("app.baseUrl")
    }

    /**
     * Opens the result page with the two arguments it reads: the question under "keyWord" and the
     * mode under "type". In these tests, 0 gives the law query title and 1 gives the travel-plan
     * title.
     */
    private fun result(type: Int, keyWord: String) = openPage(AiSearchResultFragment::class.java,
        Bundle().apply { putString("keyWord", keyWord); putInt("type", type) }).second

    @Test
    fun searchOpensTheResultPageWithKeyWordAndTypeButNotForAnEmptyQuestion() {
        val page = openPage(AiSearchFragment::class.java).second
        // With an empty question the law button opens nothing, so the shadow records no started
        // activity.
        page.getBinding().btnLaw.performClick()
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
        page.getBinding().etQuery.setText("雨天高速限速多少")
        page.getBinding().btnPlan.performClick()
        val extras = nextOpened(page).extras!!
        assertEquals(AiSearchResultFragment::class.java.name, extras.getString(ContainerActivity.FRAGMENT_CLASS))
        assertEquals("雨天高速限速多少", extras.getString("keyWord"))
        assertEquals(1, extras.getInt("type"))
    }

    @Test
    fun lawQueryStreamsTheAnswerWithLoadingUntilItEnds() {
        StandIn.use()
        val page = result(0, "闯红灯扣几分")
        val b = page.getBinding()
        assertEquals("AI法规查询结果", b.tvTitle.text.toString())
        assertEquals(View.VISIBLE, b.progressBar.visibility)
        // The wait covers only the view model's flag. idleMain then lets the observers update the
        // text and hide the progress bar.
        waitUntil("the end of the stream") { page.getViewModel().loading.value == false }
        idleMain()
        val text = b.tvResult.text.toString()
        assertTrue(text, text.contains("闯红灯扣几分") && text.endsWith("。请以当地交通管理部门的规定为准。"))
        assertEquals(View.GONE, b.progressBar.visibility)
    }

    @Test
    fun travelPlanShowsTheChatErrorWhenTheServiceFails() {
        StandIn.use(StandIn.CLOSED)
        val page = result(1, "北京到天津")
        waitUntil("the error") { page.getViewModel().loading.value == false }
        idleMain()
        assertEquals("AI定制出行规划", page.getBinding().tvTitle.text.toString())
        // The error text is followed by a newline and a detail in brackets, so only that prefix is
        // checked.
        assertTrue(page.getBinding().tvResult.text.startsWith(page.getString(R.string.ai_chat_error) + "\n("))
    }

    @Test
    fun photoIsTakenTickedAndHandedToTheResultPage() {
        val take = openPage(AiTakeFragment::class.java).second
        take.getBinding().btnTake.performClick()
        assertEquals(TakePhotoFragment::class.java.name, nextOpened(take).getStringExtra(ContainerActivity.FRAGMENT_CLASS))

        val page = openPage(TakePhotoFragment::class.java).second
        page.getBinding().ivShutter.performClick()   // TakePictureAction -> cameraView.takePicture()
        idleMain()
        // Robolectric's camera gives no picture: feed a saved picture to the callback the camera's
        // PictureResult.toFile calls.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "ai_take_test.jpg").apply { writeBytes(byteArrayOf(1)) }
        // Calling the saved-file callback directly makes the page continue as if the camera had
        // written the file. The page then shows AiSelectDialog as its only child fragment of that
        // type.
        page.pictureSaved.onFileReady(file)
        idleMain()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<AiSelectDialog>().single()
        val items = dialog.requireView().findViewById<LinearLayout>(R.id.ll_items)!!
        (items.getChildAt(0) as CheckBox).performClick()
        (items.getChildAt(1) as CheckBox).performClick()
        // The points are read before confirming, so the check below sees only what this confirm
        // adds.
        val source = MyApplication.settings.source
        dialog.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        idleMain()

        // Confirming adds 5 points and opens the result page. That page receives the picture path
        // and the ticked item labels joined by ", ". The photo activity then finishes.
        assertEquals(source + 5, MyApplication.settings.source)
        val next = nextOpened(page)
        assertEquals(AiTakeResultFragment::class.java.name, next.getStringExtra(ContainerActivity.FRAGMENT_CLASS))
        assertEquals(file.absolutePath, next.getStringExtra("picPath"))
        assertEquals("交通标志, 交通信号灯", next.getStringExtra("analysis"))
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun photoResultStreamsTheAnalysisWithThePicture() {
        StandIn.use()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "ai_result_test.jpg")
        // A real 40 by 30 JPEG is written so the result page has a decodable picture.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val page = openPage(AiTakeResultFragment::class.java,
            Bundle().apply { putString("picPath", file.path); putString("analysis", "交通标志, 道路标线") }).second
        assertEquals(View.VISIBLE, page.getBinding().progressBar.visibility)
        waitUntil("the end of the stream") { page.getViewModel().loading.value == false }
        idleMain()
        val status = page.getBinding().tvStatus.text.toString()
        // The status text must contain the prompt built from the analysis string passed in the
        // arguments.
        assertTrue(status, status.contains("请识别图片中的：交通标志, 道路标线"))
        assertEquals("识别内容：交通标志, 道路标线", page.getBinding().tvAnalysis.text.toString())
    }

    @Test
    fun photoResultShowsTheEmptyReplyTextWhenNoChunkComes() {
        // The queued stream has only the [DONE] event, so no text arrives at all.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setHeader("Content-Type", "text/event-stream").setBody("data: [DONE]\n\n"))
            StandIn.use(server.url("/").toString())
            // The picture path points to no file. The page must still finish the stream and show
            // the empty-reply text.
            val page = openPage(AiTakeResultFragment::class.java,
                Bundle().apply { putString("picPath", "/missing.jpg"); putString("analysis", "交通标志") }).second
            waitUntil("the end of the stream") { page.getViewModel().loading.value == false }
            idleMain()
            assertEquals(page.getString(R.string.ai_chat_empty_reply), page.getBinding().tvStatus.text.toString())
        }
    }
}
