/*
 * Sets carInfo through setValue, so it must run on the main thread.
 */
package com.jalvilin.checkfortrafficviolations.module.record

class TextInputCallback(private val fragment: AddRecordFragment):(String)->Unit {
    override fun invoke(text: String) {
        fragment.getViewModel().carInfo.value=text
    }

}
