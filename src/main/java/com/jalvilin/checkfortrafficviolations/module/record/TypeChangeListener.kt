package com.jalvilin.checkfortrafficviolations.module.record

/**
 * 类型变更回调。
 */
class TypeChangeListener(private val fragment: AddRecordFragment) : (String) -> Unit {
    /**
     * 处理类型变更，更新 ViewModel 中的 type。
     *
     * @param type 新选择的记录类型。
     */
    override fun invoke(type: String) {
        // Direct assignment must run on the main thread, unlike postValue.
        fragment.viewModel.type.value = type
    }
}
