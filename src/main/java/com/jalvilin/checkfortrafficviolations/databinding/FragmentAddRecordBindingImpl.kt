/*
 * Keeps the add/edit record form and an AddRecordVM in step. executeBindings copies eight LiveData
 * values into their views and registers each LiveData, so a later change comes back through
 * onFieldChange as one dirty bit. Clicks need both page and view model, and save checks the
 * numbers before it inserts or updates a RecordTable.
 */
package com.jalvilin.checkfortrafficviolations.databinding

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.checkfortrafficviolations.BR
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import com.jalvilin.checkfortrafficviolations.module.record.AddRecordFragment
import com.jalvilin.checkfortrafficviolations.module.record.ImagePathMapper
import com.jalvilin.checkfortrafficviolations.module.record.ItemSelectListener
import com.jalvilin.checkfortrafficviolations.module.record.SaveSuccessAction
import com.jalvilin.checkfortrafficviolations.module.record.TextInputCallback
import com.jalvilin.checkfortrafficviolations.module.record.TimeChangeListener
import com.jalvilin.checkfortrafficviolations.module.record.TypeChangeListener
import com.jalvilin.checkfortrafficviolations.module.record.UpdateSuccessCallback
import com.jalvilin.checkfortrafficviolations.module.record.vm.AddRecordVM
import com.jalvilin.checkfortrafficviolations.module.record.vm.insertRecord
import com.jalvilin.checkfortrafficviolations.module.record.vm.successCallback
import com.jalvilin.checkfortrafficviolations.module.record.vm.updateRecord
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import util.ToastUtil
import java.util.Calendar

/**
 * Binds the add/edit form to an AddRecordFragment (page) and an AddRecordVM (viewModel). The form
 * fields are two-way: LiveData → view here, view → LiveData through the text watchers. The clicks
 * (type popup, date picker, save) are handled here.
 */
class FragmentAddRecordBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentAddRecordBinding(
    bindingComponent, root, 8,
    bindings[10] as Button,
    bindings[5] as EditText,
    bindings[7] as EditText,
    bindings[2] as EditText,
    bindings[3] as EditText,
    bindings[8] as EditText,
    bindings[4] as EditText,
    bindings[9] as RecyclerView,
    bindings[6] as TextView,
    bindings[1] as TextView,
), View.OnClickListener {

    /**
     * The array size 11 covers slot 0 for the root ScrollView and slots 1 to 10 from the id map,
     * which the primary constructor casts into the ten view fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    private val mboundView0: ScrollView = bindings[0] as ScrollView

    // bits 0-7: type, carInfo, money, source, address, time, brand, remark;
    // bit 8: page, bit 9: viewModel, bit 10: rebind everything
    private var mDirtyFlags: Long = -1L

    /**
     * This depends on mDirtyFlags being declared above it. Kotlin runs initializers and init
     * blocks in order, so a field declared after this block would overwrite the flags that
     * invalidateAll sets here.
     */
    init {
        mboundView0.tag = null
        tvType.setOnClickListener(this)
        tvTime.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        // Car info does not go to the view model directly. Each edit builds a TextInputCallback on
        // the page and calls it with the text, and nothing happens while page is null.
        etCarInfo.addTextChangedListener(watcher { text -> mPage?.let { TextInputCallback(it)(text) } })
        // Edits made before setViewModel are dropped. setIfChanged stops text that executeBindings
        // just placed in the view from being written back.
        etMoney.addTextChangedListener(watcher { mViewModel?.money?.setIfChanged(it) })
        etSource.addTextChangedListener(watcher { mViewModel?.source?.setIfChanged(it) })
        etAddress.addTextChangedListener(watcher { mViewModel?.address?.setIfChanged(it) })
        etBrand.addTextChangedListener(watcher { mViewModel?.brand?.setIfChanged(it) })
        etRemark.addTextChangedListener(watcher { mViewModel?.remark?.setIfChanged(it) })
        setRootTag(root)
        invalidateAll()
    }

    override fun setPage(page: AddRecordFragment?) {
        this.mPage = page
        synchronized(this) {
            // Bit 8 is not in the mask that executeBindings checks, so setting only the page
            // rebinds no text. The page matters to onClick, which reads mPage directly.
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AddRecordVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 9 is in every view's mask, so a new view model rebinds all eight views and moves
            // the registrations to its LiveData.
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as AddRecordFragment?)
            BR.viewModel -> setViewModel(variable as AddRecordVM?)
            else -> return false
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Ids 0 to 7 are the registrations made in executeBindings, and a LiveData change arrives
        // with fieldId BR._all. For example, money is slot 2, so its change sets 1 shl 2 = 0x4.
        if (localFieldId in 0..7 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copies and clears the flags under the lock, so any change marked during binding gets a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        val inputs = arrayOf(
            viewModel?.type, viewModel?.carInfo, viewModel?.money, viewModel?.source,
            viewModel?.address, viewModel?.time, viewModel?.brand, viewModel?.remark
        )
        val views = arrayOf(tvType, etCarInfo, etMoney, etSource, etAddress, tvTime, etBrand, etRemark)
        for (i in inputs.indices) {
            // A view is rebound when its own bit, bit 9 or bit 10 is set. For example, dirty 0x4
            // updates only etMoney, while 0x200 after setViewModel updates all eight.
            if (dirtyFlags and ((1L shl i) or 0x600L) != 0L) {
                // Observes this LiveData under id i, so its next change marks bit i dirty through
                // onFieldChange.
                updateLiveDataRegistration(i, inputs[i])
                // The adapter skips text equal to what the view already shows, so an echo of the
                // user's own edit does not fire the watcher again.
                TextViewBindingAdapter.setText(views[i], inputs[i]?.value)
            }
        }
    }

    override fun onClick(view: View) {
        val page = mPage ?: return
        val viewModel = mViewModel ?: return
        when (view) {
            // The popup is at least 320 wide and 800 high, and it is stored on the page. The
            // chosen item goes to an ItemSelectListener built from TYPES and a TypeChangeListener
            // on the page.
            tvType -> page.popupWindow = QMUIPopups.listPopup(
                page.requireContext(), view.width.coerceAtLeast(320), 800,
                ArrayAdapter(page.requireContext(), android.R.layout.simple_list_item_1, TYPES),
                ItemSelectListener(TYPES, TypeChangeListener(page), page)
            ).show(view)
            tvTime -> {
                val now = Calendar.getInstance()
                // The picker opens on today's date. Its month is zero-based, so the month is
                // shifted by one and padded: month 0 and day 5 give "-01-05" after the year.
                DatePickerDialog(page.requireContext(), { _, year, month, day ->
                    TimeChangeListener(page)("%d-%02d-%02d".format(year, month + 1, day))
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
            }
            btnSave -> save(page, viewModel)
        }
    }

    /**
     * Inserts a new record or updates the edited one (same id). Points and money must be numbers,
     * because the record list sums them.
     */
    private fun save(page: AddRecordFragment, vm: AddRecordVM) {
        val source = vm.source.value.orEmpty().trim()
        val money = vm.money.value.orEmpty().trim()
        // Source must parse as an Int and money as a Double. "3" and "200.5" pass, but an empty
        // value, a source of "3.5" or money of "abc" stops the save with a toast.
        if (source.toIntOrNull() == null || money.toDoubleOrNull() == null) {
            ToastUtil.show(page, "请填写正确的扣分和罚款金额")
            return
        }
        // Id 0 is used for a new record; otherwise the edited record's id is kept. picString keeps
        // only images whose isDefault is false, maps each with ImagePathMapper and joins them with
        // commas.
        val record = RecordTable(
            id = vm.recordTable?.id ?: 0,
            type = vm.type.value.orEmpty(),
            carInfo = vm.carInfo.value.orEmpty(),
            money = money,
            source = source,
            address = vm.address.value.orEmpty(),
            time = vm.time.value.orEmpty(),
            brand = vm.brand.value.orEmpty(),
            remark = vm.remark.value.orEmpty(),
            picString = vm.images.value.orEmpty().filter { !it.isDefault }.joinToString(",", transform = ImagePathMapper),
        )
        if (vm.recordTable == null) {
            vm.execute { vm.insertRecord(record) }.onSuccess { successCallback(SaveSuccessAction(page)) }
        } else {
            vm.execute { vm.updateRecord(record) }.onSuccess { successCallback(UpdateSuccessCallback(page)) }
        }
    }

    /**
     * Assigning an equal value would still notify observers and schedule another rebind of the
     * same text.
     */
    private fun MutableLiveData<String>.setIfChanged(text: String) {
        if (value != text) value = text
    }

    private fun watcher(onText: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onText(s?.toString().orEmpty())
    }

    companion object {
        /** The violation types offered by the type popup; the form starts with "超载". */
        val TYPES = listOf("超载", "超速", "闯红灯", "违停", "酒驾", "不系安全带", "逆行", "违规变道", "其他")

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These numbers are slots in the mapBindings array and must agree with the casts in the
         * primary constructor; for example, slot 10 is btnSave.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.tv_type, 1)
            put(R.id.et_car_info, 2)
            put(R.id.et_money, 3)
            put(R.id.et_source, 4)
            put(R.id.et_address, 5)
            put(R.id.tv_time, 6)
            put(R.id.et_brand, 7)
            put(R.id.et_remark, 8)
            put(R.id.pic_rv, 9)
            put(R.id.btn_save, 10)
        }
    }
}
