/*
 * Holds record form state in LiveData fields. onBundle picks up an optional RecordTable stored
 * under "recordTable". loadData copies that record's fields into the form and turns its picString
 * into the image list. With no record, the form keeps its defaults. The dao serves the insert and
 * update extensions.
 */
package com.jalvilin.checkfortrafficviolations.module.record.vm

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.jalvilin.checkfortrafficviolations.data.entity.ImageBean
import com.jalvilin.checkfortrafficviolations.database.RoomManager
import com.jalvilin.checkfortrafficviolations.database.table.RecordTable
import com.jalvilin.checkfortrafficviolations.module.base.MYBaseViewModel

class AddRecordVM : MYBaseViewModel() {
    /**
     * Must be set by onBundle before loadData runs, or the form is not prefilled.
     */
    var recordTable: RecordTable? = null
    val type = MutableLiveData("超载")
    val carInfo = MutableLiveData("")
    val money = MutableLiveData("")
    val source = MutableLiveData("")
    val address = MutableLiveData("")
    val time = MutableLiveData("")
    val brand = MutableLiveData("")
    val remark = MutableLiveData("")
    val images = MutableLiveData<MutableList<ImageBean>>()
    val recordDao = RoomManager.getInstance().recordDao()
    /**
     * Using postValue lets this run off the main thread.
     */
    override fun loadData() {
        val imageList = arrayListOf<ImageBean>()
        recordTable?.let { recordTable ->
            this.type.postValue(recordTable.type)
            this.carInfo.postValue(recordTable.carInfo)
            this.money.postValue(recordTable.money)
            this.source.postValue(recordTable.source)
            this.address.postValue(recordTable.address)
            this.time.postValue(recordTable.time)
            this.brand.postValue(recordTable.brand)
            this.remark.postValue(recordTable.remark)
            // Every non-empty comma-separated piece becomes an image; a record without pictures adds none.
            for (s in recordTable.picString.split(",").filter { it.isNotEmpty() }) imageList.add(ImageBean(path = s))
        }
        // Index 0 always holds ImageBean(true), ahead of any paths: picString "a.jpg,,b.jpg"
        // yields [ImageBean(true), a.jpg, b.jpg].
        imageList.add(0, ImageBean(true))
        this.images.postValue(imageList)
    }

    override fun onBundle(
        bundle: Bundle
    ) {
        super.onBundle(bundle)
        recordTable = bundle.getParcelable("recordTable")
    }
}
