/*
 * Binds the home screen layout to a HomeFragment page and a HomeVM view model. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under a lock, recomputes only the values whose bits are set, and
 * writes them to the views. Clicks are wired in two ways: Function0Impl holders keep the page and
 * open screens through throttled clicks, and numbered ClickCallbackImpl listeners route back
 * through _internalCallbackOnClick to methods on the page. The constructor casts the mapped views,
 * builds the listeners and calls invalidateAll, so the first pass binds every view.
 */
package com.jalvilin.checkfortrafficviolations.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.ClickCallbackImpl
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.github.mikephil.charting.charts.LineChart
import com.jalvilin.checkfortrafficviolations.BR
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.TabEvent
import com.jalvilin.checkfortrafficviolations.databinding.pub.bindSrcToImage
import com.jalvilin.checkfortrafficviolations.databinding.pub.bindThrottleClick
import com.jalvilin.checkfortrafficviolations.databinding.pub.throttleClick
import com.jalvilin.checkfortrafficviolations.module.home.ArticleFragment
import com.jalvilin.checkfortrafficviolations.module.home.EncyclopediaFragment
import com.jalvilin.checkfortrafficviolations.module.home.HomeFragment
import com.jalvilin.checkfortrafficviolations.module.home.LevelFragment
import com.jalvilin.checkfortrafficviolations.module.home.ReportFragment
import com.jalvilin.checkfortrafficviolations.module.home.RequestLocationPermission
import com.jalvilin.checkfortrafficviolations.module.home.WarnFragment
import com.jalvilin.checkfortrafficviolations.module.home.WeatherOpenAction
import com.jalvilin.checkfortrafficviolations.module.home.vm.HomeVM
import com.jalvilin.checkfortrafficviolations.module.record.AddRecordFragment
import com.jalvilin.checkfortrafficviolations.util.LocationRequester
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.functions.Function0

/**
 * Implements ClickHandler so each ClickCallbackImpl, built with this binding and a number, can
 * hand its clicks back to _internalCallbackOnClick with that number as sourceId.
 */
class FragmentHomeBindingImpl : FragmentHomeBinding, ClickCallbackImpl.ClickHandler {
    /**
     * Each mCallbackN is a ClickCallbackImpl built in the constructor with id N. None of them ever
     * changes, so they are attached to views only on a full rebind (bit 0x800).
     */
    private val mCallback11: View.OnClickListener?
    private val mCallback6: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback12: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private var warnClickAction: Function0Impl? = null
    /**
     * These holders start null. The first pass that has a page creates them, and later passes
     * reuse them, changing only the page they hold, so a rebind never allocates a new one.
     */
    private var addRecordClickAction: Function0Impl1? = null
    private var weatherClickAction: Function0Impl2? = null
    private var helpClickAction: Function0Impl3? = null
    private var articleClickAction: Function0Impl4? = null
    private var levelClickAction: Function0Impl5? = null
    private var reportClickAction: Function0Impl6? = null
    private var encyclopediaClickAction: Function0Impl7? = null

    // bits 0-8: source, percentage, count, user, percentageDesc, desc, myLevel, currentCity, money;
    // bit 9: page, bit 10: viewModel, bit 11: rebind everything
    private var mDirtyFlags: Long = -1L
    /**
     * Each mboundViewN is the view at index N of the array from mapBindings. The constructor casts
     * it to the declared type, so a layout change that alters a view's type throws
     * ClassCastException there.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ShapeTextView
    private val mboundView10: ImageView
    private val mboundView11: ImageView
    private val mboundView12: ImageView
    private val mboundView13: ImageView
    private val mboundView14: FrameLayout
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView18: TextView
    private val mboundView19: TextView
    private val mboundView2: ShapeLinearLayout
    private val mboundView20: TextView
    private val mboundView21: TextView
    private val mboundView22: TextView
    private val mboundView23: TextView
    private val mboundView24: TextView
    private val mboundView25: TextView
    private val mboundView26: TextView
    private val mboundView27: TextView
    private val mboundView28: TextView
    private val mboundView29: TextView
    private val mboundView3: QMUIRadiusImageView
    private val mboundView30: ImageView
    private val mboundView31: TextView
    private val mboundView32: TextView
    private val mboundView33: ImageView
    private val mboundView34: ImageView
    private val mboundView35: ImageView
    private val mboundView36: ImageView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView7: ImageView
    private val mboundView8: ImageView
    private val mboundView9: ImageView

    /**
     * The page is stored before its dirty bit is set, so the pass started by requestRebind sees
     * the new value. Bit 0x200 only re-runs the click-action bindings. BR.page is the same id
     * that setVariable uses for page.
     */
    override fun setPage(page: HomeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x400 is part of every mask in the view-model section of executeBindings. Setting a new
     * view model therefore re-reads all of its LiveData, and updateLiveDataRegistration moves each
     * observer slot to the new model's objects. It does not touch the click actions (mask 0xa00)
     * or the avatar (mask 0x808).
     */
    override fun setViewModel(viewModel: HomeVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * BR.page and BR.viewModel are the only variables this layout accepts. Any other id
     * returns false so the caller knows it was not handled. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as HomeFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as HomeVM?)
        }
        return true
    }

    /**
     * Returns true for any set bit, including the initial -1 before the constructor's
     * invalidateAll replaces it with 0x800.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The flags are assigned, not ORed, because 0x800 appears in every mask that executeBindings
     * tests. Dropping the other pending bits loses nothing, since this one bit redoes every
     * binding.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // 0 to 8, which matches the 9 slots given to super. Slot n maps to dirty bit 1 shl n. An
        // id outside 0..8 returns false and marks nothing.
        when (localFieldId) {
            0 -> return onChangeViewModelSource(`object` as MutableLiveData<Int>?, fieldId)
            1 -> return onChangeViewModelPercentage(`object` as MutableLiveData<Int>?, fieldId)
            2 -> return onChangeViewModelCount(`object` as MutableLiveData<Int>?, fieldId)
            3 -> return onChangeAhzyGlobalLiveDataOAhzyUserLiveData(`object` as AhzyGlobalLiveData.AhzyUserLiveData?, fieldId)
            4 -> return onChangeViewModelPercentageDesc(`object` as MutableLiveData<String>?, fieldId)
            5 -> return onChangeViewModelDesc(`object` as MutableLiveData<String>?, fieldId)
            6 -> return onChangeViewModelMyLevel(`object` as MutableLiveData<String>?, fieldId)
            7 -> return onChangeViewModelCurrentCity(`object` as MutableLiveData<String>?, fieldId)
            8 -> return onChangeViewModelMoney(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Like each handler below, this marks its bit only when fieldId is BR._all; any other fieldId
     * returns false. For example, a change to percentage in slot 1 sets 0x2, and the next pass
     * matches mask 0xc02 and rewrites only mboundView19.
     */
    private fun onChangeViewModelSource(ViewModelSource: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPercentage(ViewModelPercentage: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCount(ViewModelCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The user LiveData is a global static object, not part of the view model. Its bit 0x8 is the
     * only one the avatar mask 0x808 shares with a change source, so setting a new view model does
     * not re-read the avatar.
     */
    private fun onChangeAhzyGlobalLiveDataOAhzyUserLiveData(
        AhzyGlobalLiveDataOAhzyUserLiveData: AhzyGlobalLiveData.AhzyUserLiveData?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPercentageDesc(ViewModelPercentageDesc: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDesc(ViewModelDesc: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMyLevel(ViewModelMyLevel: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCurrentCity(ViewModelCurrentCity: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMoney(ViewModelMoney: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and calls for another pass, instead of being wiped when the pass
        // ends.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // The page and view model are read once, so the whole pass works from one pair even if a
        // setter runs meanwhile.
        val page = mPage
        val viewModel = mViewModel

        var avatarUrl: String? = null
        // Runs on a user change or a full rebind. If the global LiveData or its User is null,
        // avatarUrl stays null and is passed to bindSrcToImage as null.
        if ((dirtyFlags and 0x808L) != 0L) {
            val userLiveData = AhzyGlobalLiveData.oAhzyUserLiveData
            updateLiveDataRegistration(3, userLiveData)
            val user: User? = userLiveData?.value
            if (user != null) {
                avatarUrl = user.avatarUrl
            }
        }

        var warnAction: Function0Impl? = null
        var addRecordAction: Function0Impl1? = null
        var weatherAction: Function0Impl2? = null
        var helpAction: Function0Impl3? = null
        var articleAction: Function0Impl4? = null
        var levelAction: Function0Impl5? = null
        var reportAction: Function0Impl6? = null
        var encyclopediaAction: Function0Impl7? = null
        // Mask 0xa00 means a page change or a full rebind. A view-model change alone leaves the
        // click actions alone. With a null page, every action stays null and the 0xa00 block binds
        // null to all eight views.
        if ((dirtyFlags and 0xa00L) != 0L && page != null) {
            // setValue returns the holder itself here, since page is known to be non-null in this
            // branch.
            var warn = this.warnClickAction
            if (warn == null) {
                warn = Function0Impl()
                this.warnClickAction = warn
            }
            warnAction = warn.setValue(page)
            var addRecord = this.addRecordClickAction
            if (addRecord == null) {
                addRecord = Function0Impl1()
                this.addRecordClickAction = addRecord
            }
            addRecordAction = addRecord.setValue(page)
            var weather = this.weatherClickAction
            if (weather == null) {
                weather = Function0Impl2()
                this.weatherClickAction = weather
            }
            weatherAction = weather.setValue(page)
            var help = this.helpClickAction
            if (help == null) {
                help = Function0Impl3()
                this.helpClickAction = help
            }
            helpAction = help.setValue(page)
            var article = this.articleClickAction
            if (article == null) {
                article = Function0Impl4()
                this.articleClickAction = article
            }
            articleAction = article.setValue(page)
            var level = this.levelClickAction
            if (level == null) {
                level = Function0Impl5()
                this.levelClickAction = level
            }
            levelAction = level.setValue(page)
            var report = this.reportClickAction
            if (report == null) {
                report = Function0Impl6()
                this.reportClickAction = report
            }
            reportAction = report.setValue(page)
            var encyclopedia = this.encyclopediaClickAction
            if (encyclopedia == null) {
                encyclopedia = Function0Impl7()
                this.encyclopediaClickAction = encyclopedia
            }
            encyclopediaAction = encyclopedia.setValue(page)
        }

        var sourceText: String? = null
        var percentageText: String? = null
        var countText: String? = null
        var percentageDescText: String? = null
        var descText: String? = null
        var myLevelText: String? = null
        var currentCityText: String? = null
        var moneyText: String? = null
        var monthText: String? = null
        var dayLabels0: String? = null
        var dayLabels1: String? = null
        var dayLabels2: String? = null
        var dayLabels3: String? = null
        var dayLabels4: String? = null
        var dayLabels5: String? = null
        var dayLabels6: String? = null
        // 0xdf7 joins 0x400, 0x800 and bits 0 to 2 and 4 to 8. It leaves out the user bit 0x8 and
        // the page bit 0x200, so a change to only those skips all view-model work.
        if ((dirtyFlags and 0xdf7L) != 0L) {
            if ((dirtyFlags and 0xc01L) != 0L) {
                val source = viewModel?.source
                updateLiveDataRegistration(0, source)
                // Kotlin's toString on a null receiver gives "null". A missing view model,
                // LiveData or value therefore shows as "null分", while a value of 85 shows as
                // "85分".
                sourceText = (source?.value).toString() + "分"
            }
            if ((dirtyFlags and 0xc02L) != 0L) {
                val percentage = viewModel?.percentage
                updateLiveDataRegistration(1, percentage)
                // A null view model or value gives the text "null", as with source.
                percentageText = (percentage?.value).toString()
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                val count = viewModel?.count
                updateLiveDataRegistration(2, count)
                // A count of 3 becomes "3次". A null count shows as "null次".
                countText = (count?.value).toString() + "次"
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                val percentageDesc = viewModel?.percentageDesc
                updateLiveDataRegistration(4, percentageDesc)
                // A null LiveData leaves the text null. The same holds for desc, myLevel and
                // currentCity below.
                if (percentageDesc != null) {
                    percentageDescText = percentageDesc.value
                }
            }
            if ((dirtyFlags and 0xc20L) != 0L) {
                val desc = viewModel?.desc
                updateLiveDataRegistration(5, desc)
                if (desc != null) {
                    descText = desc.value
                }
            }
            if ((dirtyFlags and 0xc40L) != 0L) {
                val myLevel = viewModel?.myLevel
                updateLiveDataRegistration(6, myLevel)
                if (myLevel != null) {
                    myLevelText = myLevel.value
                }
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                val currentCity = viewModel?.currentCity
                updateLiveDataRegistration(7, currentCity)
                if (currentCity != null) {
                    currentCityText = currentCity.value
                }
            }
            if ((dirtyFlags and 0xd00L) != 0L) {
                val money = viewModel?.money
                updateLiveDataRegistration(8, money)
                // Kotlin's String? plus turns a null value into "null", so a null amount shows
                // "null元" and "200" shows "200元".
                moneyText = money?.value + "元"
            }
            // month and dayLabels are plain properties, not LiveData. They are re-read only when
            // the view model changes or on a full rebind, so changing them alone does not update
            // the screen.
            if ((dirtyFlags and 0xc00L) != 0L) {
                // With no view model, month stays 0 and the header reads "0月的违章洞察报告已出"; dayLabels
                // stays null, so all seven labels stay null.
                var month = 0
                var dayLabels: java.util.ArrayList<String>? = null
                if (viewModel != null) {
                    month = viewModel.month
                    dayLabels = viewModel.dayLabels
                }
                monthText = month.toString() + "月的违章洞察报告已出"
                if (dayLabels != null) {
                    // ViewDataBinding.getFromList returns null for an index past the end of the
                    // list. A list of 5 labels therefore leaves dayLabels5 and dayLabels6 null and
                    // clears those two views.
                    dayLabels1 = getFromList(dayLabels, 1)
                    dayLabels2 = getFromList(dayLabels, 2)
                    dayLabels3 = getFromList(dayLabels, 3)
                    dayLabels6 = getFromList(dayLabels, 6)
                    dayLabels0 = getFromList(dayLabels, 0)
                    dayLabels4 = getFromList(dayLabels, 4)
                    dayLabels5 = getFromList(dayLabels, 5)
                }
            }
        }

        // Each view is written under the same mask that computed its value. A view whose value was
        // not recomputed in this pass is left untouched, not set to the null default, so any new
        // write must use the same mask as its computation.
        if ((dirtyFlags and 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, currentCityText)
        }
        // Each of the eight views gets its throttled action, or null when the page is null.
        if ((dirtyFlags and 0xa00L) != 0L) {
            bindThrottleClick(this.mboundView1, weatherAction, null)
            bindThrottleClick(this.mboundView14, reportAction, null)
            bindThrottleClick(this.mboundView2, levelAction, null)
            bindThrottleClick(this.mboundView22, warnAction, null)
            bindThrottleClick(this.mboundView30, helpAction, null)
            bindThrottleClick(this.mboundView31, articleAction, null)
            bindThrottleClick(this.mboundView32, encyclopediaAction, null)
            bindThrottleClick(this.mboundView5, addRecordAction, null)
        }
        // Callback ids go in groups: views 6 to 9 carry ids 1 to 4, views 10 to 13 carry ids 5 to
        // 8, and views 33 to 36 carry ids 9 to 12. _internalCallbackOnClick turns each id into a
        // call on the page.
        if ((dirtyFlags and 0x800L) != 0L) {
            throttleClick(this.mboundView10, this.mCallback5, null)
            throttleClick(this.mboundView11, this.mCallback6, null)
            throttleClick(this.mboundView12, this.mCallback7, null)
            throttleClick(this.mboundView13, this.mCallback8, null)
            throttleClick(this.mboundView33, this.mCallback9, null)
            throttleClick(this.mboundView34, this.mCallback10, null)
            throttleClick(this.mboundView35, this.mCallback11, null)
            throttleClick(this.mboundView36, this.mCallback12, null)
            throttleClick(this.mboundView6, this.mCallback1, null)
            throttleClick(this.mboundView7, this.mCallback2, null)
            throttleClick(this.mboundView8, this.mCallback3, null)
            throttleClick(this.mboundView9, this.mCallback4, null)
        }
        // The month header and the seven day labels are written only on a view-model change or a
        // full rebind, matching where they are read.
        if ((dirtyFlags and 0xc00L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, monthText)
            TextViewBindingAdapter.setText(this.mboundView23, dayLabels0)
            TextViewBindingAdapter.setText(this.mboundView24, dayLabels1)
            TextViewBindingAdapter.setText(this.mboundView25, dayLabels2)
            TextViewBindingAdapter.setText(this.mboundView26, dayLabels3)
            TextViewBindingAdapter.setText(this.mboundView27, dayLabels4)
            TextViewBindingAdapter.setText(this.mboundView28, dayLabels5)
            TextViewBindingAdapter.setText(this.mboundView29, dayLabels6)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, countText)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, sourceText)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView18, moneyText)
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView19, percentageText)
        }
        if ((dirtyFlags and 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, percentageDescText)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, descText)
        }
        // The placeholder drawable is loaded from the avatar view's context on every pass that
        // sets the avatar, together with the possibly null avatarUrl.
        if ((dirtyFlags and 0x808L) != 0L) {
            bindSrcToImage(
                this.mboundView3,
                avatarUrl,
                AppCompatResources.getDrawable(this.mboundView3.context, R.drawable.ic_home_avatar),
                null
            )
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, myLevelText)
        }
    }

    /**
     * Each FunctionImpl holder keeps one page. setValue returns null for a null page, so the view
     * gets no action rather than one with no page. invoke uses value!!, so it throws
     * NullPointerException if no page was ever set, and requireActivity throws
     * IllegalStateException when the fragment is not attached to an activity.
     */
    class Function0Impl : Function0<Unit> {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!.requireActivity()
            IntentStarter(activity).startFragment(WarnFragment::class.java)
        }
    }

    /**
     * Puts a null extra under "recordTable" before starting AddRecordFragment through
     * IntentStarter.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!.requireActivity()
            val launcher = IntentStarter(activity)
            launcher.putExtra("recordTable", null)
            launcher.startFragment(AddRecordFragment::class.java)
        }
    }

    /**
     * Passes the fragment's context, its permissions and two callback objects built from the
     * fragment to LocationRequester.request. Which callback runs is decided there.
     */
    class Function0Impl2 : Function0<Unit> {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment = value!!
            LocationRequester.request(
                fragment.requireContext(),
                fragment.permissions,
                RequestLocationPermission(fragment),
                WeatherOpenAction(fragment)
            )
        }
    }

    /**
     * Holds a page only so it matches the other holders; setValue still returns null for a null
     * page.
     */
    class Function0Impl3 : Function0<Unit> {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * The stored page is never used here. The click only posts TabEvent(2) to the default
         * EventBus.
         */
        override fun invoke() {
            EventBus.getDefault().post(TabEvent(2))
        }
    }

    /**
     * Starts ArticleFragment with the extra "type" set to 3.
     */
    class Function0Impl4 : Function0<Unit> {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): Function0Impl4? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!.requireActivity()
            val launcher = IntentStarter(activity)
            launcher.putExtra("type", 3)
            launcher.startFragment(ArticleFragment::class.java)
        }
    }

    /**
     * Starts LevelFragment from the page's activity, with no extras.
     */
    class Function0Impl5 : Function0<Unit> {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): Function0Impl5? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!.requireActivity()
            IntentStarter(activity).startFragment(LevelFragment::class.java)
        }
    }

    /**
     * Starts ReportFragment from the page's activity, with no extras.
     */
    class Function0Impl6 : Function0<Unit> {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): Function0Impl6? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!.requireActivity()
            IntentStarter(activity).startFragment(ReportFragment::class.java)
        }
    }

    /**
     * Starts EncyclopediaFragment from the page's activity, with no extras.
     */
    class Function0Impl7 : Function0<Unit> {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): Function0Impl7? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val activity = value!!.requireActivity()
            IntentStarter(activity).startFragment(EncyclopediaFragment::class.java)
        }
    }

    /**
     * sIncludes is null because the layout has no included bindings. sViewsWithIds places the
     * views found by id, progressBar and lineChart, at indexes 37 and 38 of the mapped array.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.progressBar, 37)
            sViewsWithIds.put(R.id.lineChart, 38)
        }
    }

    /**
     * mapBindings fills a 39-slot array. Slots 0 to 36 hold the bound views and slots 37 and 38
     * hold the two id views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds)
    )

    /**
     * The 9 passed to super is the number of observable slots, matching localFieldId 0 to 8 in
     * onFieldChange. The line chart and progress bar go to super from slots 38 and 37.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        9,
        bindings[38] as LineChart,
        bindings[37] as ProgressBar
    ) {
        // Each view's tag is set to null after it is found, clearing the tag that mapBindings
        // matched on.
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ShapeTextView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as ImageView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as ImageView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as ImageView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as ImageView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as FrameLayout
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as TextView
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as TextView
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as TextView
        mboundView18.setTag(null)
        mboundView19 = bindings[19] as TextView
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as ShapeLinearLayout
        mboundView2.setTag(null)
        mboundView20 = bindings[20] as TextView
        mboundView20.setTag(null)
        mboundView21 = bindings[21] as TextView
        mboundView21.setTag(null)
        mboundView22 = bindings[22] as TextView
        mboundView22.setTag(null)
        mboundView23 = bindings[23] as TextView
        mboundView23.setTag(null)
        mboundView24 = bindings[24] as TextView
        mboundView24.setTag(null)
        mboundView25 = bindings[25] as TextView
        mboundView25.setTag(null)
        mboundView26 = bindings[26] as TextView
        mboundView26.setTag(null)
        mboundView27 = bindings[27] as TextView
        mboundView27.setTag(null)
        mboundView28 = bindings[28] as TextView
        mboundView28.setTag(null)
        mboundView29 = bindings[29] as TextView
        mboundView29.setTag(null)
        mboundView3 = bindings[3] as QMUIRadiusImageView
        mboundView3.setTag(null)
        mboundView30 = bindings[30] as ImageView
        mboundView30.setTag(null)
        mboundView31 = bindings[31] as TextView
        mboundView31.setTag(null)
        mboundView32 = bindings[32] as TextView
        mboundView32.setTag(null)
        mboundView33 = bindings[33] as ImageView
        mboundView33.setTag(null)
        mboundView34 = bindings[34] as ImageView
        mboundView34.setTag(null)
        mboundView35 = bindings[35] as ImageView
        mboundView35.setTag(null)
        mboundView36 = bindings[36] as ImageView
        mboundView36.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as ImageView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as ImageView
        mboundView9.setTag(null)
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root)
        // listeners
        mCallback11 = ClickCallbackImpl(this, 11)
        // The listeners are created before invalidateAll, because the 0x800 pass it causes
        // attaches them to the views.
        mCallback6 = ClickCallbackImpl(this, 6)
        mCallback2 = ClickCallbackImpl(this, 2)
        mCallback12 = ClickCallbackImpl(this, 12)
        mCallback9 = ClickCallbackImpl(this, 9)
        mCallback5 = ClickCallbackImpl(this, 5)
        mCallback1 = ClickCallbackImpl(this, 1)
        mCallback8 = ClickCallbackImpl(this, 8)
        mCallback4 = ClickCallbackImpl(this, 4)
        mCallback10 = ClickCallbackImpl(this, 10)
        mCallback7 = ClickCallbackImpl(this, 7)
        mCallback3 = ClickCallbackImpl(this, 3)
        // Sets the flags to 0x800 and requests a rebind, so the first executeBindings writes every
        // view and registers every LiveData slot.
        invalidateAll()
    }

    /**
     * Ids 1 to 8 call onFunctionClick with id minus 1, and ids 9 to 12 call openVideoPage with id
     * minus 9. For example, mboundView33 carries mCallback9, so its click calls openVideoPage(0).
     * A null page makes the click do nothing, and any other id is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val page = mPage
                // mPage is copied to a local first, so a concurrent setPage(null) between the
                // check and the call cannot cause a NullPointerException.
                if (page != null) {
                    page.onFunctionClick(0)
                }
            }
            2 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.onFunctionClick(1)
                }
            }
            3 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.onFunctionClick(2)
                }
            }
            4 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.onFunctionClick(3)
                }
            }
            5 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.onFunctionClick(4)
                }
            }
            6 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.onFunctionClick(5)
                }
            }
            7 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.onFunctionClick(6)
                }
            }
            8 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.onFunctionClick(7)
                }
            }
            // Ids 9 to 12 come from the four views mboundView33 to mboundView36.
            9 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.openVideoPage(0)
                }
            }
            10 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.openVideoPage(1)
                }
            }
            11 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.openVideoPage(2)
                }
            }
            12 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    page.openVideoPage(3)
                }
            }
        }
    }
}
