package com.jalvilin.checkfortrafficviolations.module.base

import android.os.Bundle
import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.welsalia.base.arch.BaseViewModel

/** Base of the app's view models: onBundle(page arguments or intent extras), then loadData(). */
abstract class MYBaseViewModel : BaseViewModel(MyApplication.instance) {

    open fun onBundle(bundle: Bundle) {}

    open fun loadData() {}
}
