/*
 * Binds a profile screen layout to a MineFragment page and a MineViewModel, and rebinds only the
 * views whose inputs changed. setPage, setViewModel and the LiveData change callbacks each OR a
 * bit into a shared dirty mask under the instance lock and ask for a rebind. executeBindings then
 * takes that mask, clears it, and runs only the branches whose masks overlap it. View model reads
 * also re-register LiveData observers in slots 0 to 2, which onFieldChange routes back to the
 * matching bit. Page changes refill four cached click listeners that open the contact, privacy
 * list, update check and login flows.
 */
package com.jalvilin.checkfortrafficviolations.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.LoginHelper
import com.welsalia.common.common.TrackUtils
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.AppUpdateBlock
import com.welsalia.common.module.mine.contactus.ContactUsFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.jalvilin.checkfortrafficviolations.BR
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.databinding.pub.bindSrcToImage
import com.jalvilin.checkfortrafficviolations.databinding.pub.isShow
import com.jalvilin.checkfortrafficviolations.databinding.pub.marginStatusBar
import com.jalvilin.checkfortrafficviolations.databinding.pub.throttleClick
import com.jalvilin.checkfortrafficviolations.module.mine.MineFragment
import com.jalvilin.checkfortrafficviolations.module.mine.MineViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import util.ToastUtil

class FragmentMineBindingImpl : FragmentMineBinding {

    /**
     * Each bit marks one input needing a rebind: 0x1 user, 0x2 isLogin, 0x4 versionText, 0x8 page,
     * 0x10 viewModel, 0x20 full rebind. Starting at -1 keeps hasPendingBindings true until
     * invalidateAll and the first executeBindings run.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * BR.page and BR.viewModel are the ids passed to notifyPropertyChanged in setPage and
     * setViewModel. Any other id returns false so the caller can tell the variable is not bound
     * here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                this.setPage(value as MineFragment?)
            }
            BR.viewModel -> {
                this.setViewModel(value as MineViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * These four listener objects are created on the first bind that has a page and are then
     * reused. Later rebinds only swap the fragment each one holds through setValue.
     */
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    // views
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: FrameLayout
    private val mboundView3: LinearLayout
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: LinearLayout
    private val mboundView8: LinearLayout
    private val mboundView9: LinearLayout

    /**
     * mapBindings walks the root and fills an array of 11 views, indexed by binding tag.
     * sViewsWithIds adds R.id.textView4 at index 10.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)) {

    }

    /**
     * The 3 is the number of observable local fields. It matches ids 0, 1 and 2, which
     * updateLiveDataRegistration and onFieldChange use for user, isLogin and versionText.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3
        , bindings[4] as com.qmuiteam.qmui.widget.QMUIRadiusImageView
        , bindings[10] as android.widget.TextView
        ) {

        // Clearing the binding tags left by mapBindings stops them being read as layout tags after
        // setup.
        this.ivHead.setTag(null)
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as android.widget.FrameLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as android.widget.LinearLayout
        this.mboundView3.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as android.widget.TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as android.widget.LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as android.widget.LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as android.widget.LinearLayout
        this.mboundView9.setTag(null)
        // setRootTag links the root view to this binding so the binding can later be found from
        // the view.
        setRootTag(root)
        // The first bind must run with 0x20 set, because marginStatusBar only runs on that bit and
        // no setter sets it.
        invalidateAll()
    }

    /**
     * The mask is replaced rather than ORed, because 0x20 is contained in every branch mask (0x37,
     * 0x31, 0x32, 0x34, 0x28, 0x20). One bit therefore reruns every branch.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An unknown
     * slot returns false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelUser(`object` as androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsLogin(`object` as androidx.lifecycle.LiveData<kotlin.Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelVersionText(`object` as androidx.lifecycle.MutableLiveData<kotlin.String>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelUser(ViewModelUser: androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only BR._all, meaning the whole LiveData value changed, marks this input dirty.
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same pattern as the user callback: only BR._all sets bit 0x2, and then only the isLogin
     * branches rerun.
     */
    private fun onChangeViewModelIsLogin(ViewModelIsLogin: androidx.lifecycle.LiveData<kotlin.Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x4 reaches only the versionText branches, which are masks 0x34 and 0x37.
     */
    private fun onChangeViewModelVersionText(ViewModelVersionText: androidx.lifecycle.MutableLiveData<kotlin.String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * A page change sets 0x8, which only the 0x28 listener branch tests. Click handlers are
     * rewired without rereading any view model LiveData.
     */
    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // notifyPropertyChanged informs any outer observers of this binding's page property.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * A new view model sets 0x10, which is part of the user, isLogin and versionText masks. All three
     * LiveData registrations are refreshed together.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * A variable left unset keeps its default here (0, null or false) whenever its branch is
     * skipped or its source is null. The view updates below read these locals.
     */
    override fun executeBindings() {
        var PageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var userIdLong: Long = 0
        var ViewModelUserAvatarUrlString: String? = null
        var PageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var PageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var ViewModelIsLoginValue: Boolean = false
        var ViewModelUserValue: com.welsalia.common.data.bean.User? = null
        var ViewModelVersionTextValue: String? = null
        var PageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var dirtyFlags: Long = 0
        // The mask is copied and cleared in one locked step. A change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val mPage = this.mPage
        val viewModel = mViewModel
        // 0x37 covers user, isLogin, versionText, viewModel and full rebind, but not page. For
        // example, setPage alone gives dirty 0x8, and 0x8 and 0x37 is 0, so no view model value is
        // read.
        if ((dirtyFlags and 0x37L) != 0L) {

            // Example: a user LiveData change gives dirty 0x1, which matches 0x31 but not 0x32 or
            // 0x34. Only the user is reread, and only ivHead and mboundView5 are updated.
            if ((dirtyFlags and 0x31L) != 0L) {
                // read viewModel.user
                val ViewModelUser = viewModel?.user
                // Registering in slot 0 on every reread moves the observer to the current view
                // model's user LiveData. When the view model is null, null is passed for that
                // slot.
                updateLiveDataRegistration(0, ViewModelUser)
                ViewModelUserValue = ViewModelUser?.value
                // With a null user, userIdLong stays 0 and the avatar URL stays null. The id text
                // then shows "0".
                if (ViewModelUserValue != null) {
                    // read viewModel.user.id and viewModel.user.avatarUrl
                    userIdLong = ViewModelUserValue.id
                    ViewModelUserAvatarUrlString = ViewModelUserValue.avatarUrl
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                // read viewModel.isLogin
                val ViewModelIsLogin = viewModel?.isLogin
                updateLiveDataRegistration(1, ViewModelIsLogin)

                // read viewModel.isLogin.getValue()
                ViewModelIsLoginValue = ViewDataBinding.safeUnbox(ViewModelIsLogin?.value)
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                // read viewModel.versionText
                val ViewModelVersionText = viewModel?.versionText
                updateLiveDataRegistration(2, ViewModelVersionText)
                ViewModelVersionTextValue = ViewModelVersionText?.value
            }
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            // With no page, all four listener locals stay null, and throttleClick below receives
            // null for each clickable view.
            if (mPage != null) {
                // read (Page::onClickContact)::toGetter
                PageOnClickContactAndroidViewViewOnClickListener = mPageOnClickContactAndroidViewViewOnClickListener
                if (PageOnClickContactAndroidViewViewOnClickListener == null) {
                    PageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageOnClickContactAndroidViewViewOnClickListener = PageOnClickContactAndroidViewViewOnClickListener
                }
                // setValue returns the same cached instance when given a non-null page, so this
                // assignment keeps the listener in the local.
                PageOnClickContactAndroidViewViewOnClickListener = PageOnClickContactAndroidViewViewOnClickListener.setValue(mPage)

                // read (Page::onClickPrivacyList)::toGetter
                PageOnClickPrivacyListAndroidViewViewOnClickListener = mPageOnClickPrivacyListAndroidViewViewOnClickListener
                if (PageOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                    PageOnClickPrivacyListAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    mPageOnClickPrivacyListAndroidViewViewOnClickListener = PageOnClickPrivacyListAndroidViewViewOnClickListener
                }
                PageOnClickPrivacyListAndroidViewViewOnClickListener = PageOnClickPrivacyListAndroidViewViewOnClickListener.setValue(mPage)

                // read (Page::onClickUpdate)::toGetter
                PageOnClickUpdateAndroidViewViewOnClickListener = mPageOnClickUpdateAndroidViewViewOnClickListener
                if (PageOnClickUpdateAndroidViewViewOnClickListener == null) {
                    PageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl2()
                    mPageOnClickUpdateAndroidViewViewOnClickListener = PageOnClickUpdateAndroidViewViewOnClickListener
                }
                PageOnClickUpdateAndroidViewViewOnClickListener = PageOnClickUpdateAndroidViewViewOnClickListener.setValue(mPage)

                // read (Page::onClickLogin)::toGetter
                PageOnClickLoginAndroidViewViewOnClickListener = mPageOnClickLoginAndroidViewViewOnClickListener
                if (PageOnClickLoginAndroidViewViewOnClickListener == null) {
                    PageOnClickLoginAndroidViewViewOnClickListener = OnClickListenerImpl3()
                    mPageOnClickLoginAndroidViewViewOnClickListener = PageOnClickLoginAndroidViewViewOnClickListener
                }
                PageOnClickLoginAndroidViewViewOnClickListener = PageOnClickLoginAndroidViewViewOnClickListener.setValue(mPage)
            }
        }
        // This branch also runs on 0x10 and 0x20, so a new view model or a full rebind refreshes
        // the avatar and id text.
        if ((dirtyFlags and 0x31L) != 0L) {
            bindSrcToImage(this.ivHead, ViewModelUserAvatarUrlString, AppCompatResources.getDrawable(this.ivHead.context, R.drawable.ic_mine_avatar), null)
            // Concatenation turns the numeric id into text. For example, id 42 becomes "42".
            TextViewBindingAdapter.setText(this.mboundView5, ("") + (userIdLong))
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // isShow receives the isLogin value for mboundView1. The null arguments leave its
            // other options unset.
            isShow(this.mboundView1, ViewModelIsLoginValue, null, null, null)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            // mboundView1 and mboundView8 share the same privacy list listener instance.
            throttleClick(this.mboundView1, PageOnClickPrivacyListAndroidViewViewOnClickListener, null)
            throttleClick(this.mboundView3, PageOnClickLoginAndroidViewViewOnClickListener, null)
            throttleClick(this.mboundView7, PageOnClickContactAndroidViewViewOnClickListener, null)
            throttleClick(this.mboundView8, PageOnClickPrivacyListAndroidViewViewOnClickListener, null)
            throttleClick(this.mboundView9, PageOnClickUpdateAndroidViewViewOnClickListener, null)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // The status bar margin is applied only on a full rebind, so it is not reapplied when
            // page or view model data changes.
            marginStatusBar(this.mboundView2, 0)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, ViewModelVersionTextValue)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        /**
         * Returning null for a null page lets executeBindings hand null straight to throttleClick.
         * The same rule holds for all four listener classes.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            IntentStarter(value).startFragment(ContactUsFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * A tap logs a labelled click, then opens PrivacyListFragment with the
     * personalized_recommendation extra set to true.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            TrackUtils.trackClick(arg0, "\u9690\u79c1\u6e05\u5355")
            val launcher = IntentStarter(value)
            launcher.putExtra("personalized_recommendation", true)
            launcher.startFragment(PrivacyListFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * A tap logs a labelled click, then reads hasNewVersion from the fragment's view model cast to
     * AhzyMineViewModel. It either launches the update block or shows a toast.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            TrackUtils.trackClick(arg0, "\u68c0\u67e5\u66f4\u65b0")
            // A null or false hasNewVersion falls through to the toast. The update block runs only
            // on an explicit true.
            if ((value.obtainViewModel() as AhzyMineViewModel).hasNewVersion.value == true) {
                // AppUpdateBlock runs through the fragment's launch, with the fragment and null as
                // its arguments.
                value.launch(block = AppUpdateBlock(value, null))
            } else {
                ToastUtil.show(value, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * A tap does nothing beyond click tracking when LoginHelper reports a login for the fragment's
     * context. Otherwise it opens WeChatLoginActivity with a list of login channels.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
        @SensorsDataInstrumented
        override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            val context = value.requireContext()
            if (!LoginHelper.isLoggedIn(context)) {
                // The order of this list is the order of the names placed in the extra: WECHAT,
                // QQ, HUAWEI.
                val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ, LoginChannel.HUAWEI)
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val launcher = IntentStarter(value)
                // Request code 1102 is set on the launcher before the activity starts, so it goes
                // with this start request.
                launcher.requestCode = 1102
                // Each channel's name string is put in the extra, not the channel object itself.
                launcher.putExtra("login_channel_list", loginTypeList.map { it.name })
                launcher.startActivity(WeChatLoginActivity::class.java, null)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds lists a view
     * that has an id but no binding tag, so mapBindings can still find it.
     */
    companion object {
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray?
        init {
            sViewsWithIds = android.util.SparseIntArray()
            // R.id.textView4 goes to index 10, which the private constructor passes to the
            // superclass as its TextView.
            sViewsWithIds.put(R.id.textView4, 10)
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.isLogin
        flag 2 (0x4L): viewModel.versionText
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
