/*
 * Copies each picked time string straight into the fragment's viewModel.time.
 */
package com.jalvilin.checkfortrafficviolations.module.record

class TimeChangeListener(private val fragment: AddRecordFragment) : (String) -> Unit {
    override fun invoke(time: String) {
        fragment.viewModel.time.value = time
    }
}
