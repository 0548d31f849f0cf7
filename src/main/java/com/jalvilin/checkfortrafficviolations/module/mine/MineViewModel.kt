/*
 * Exposes a version text, login state and current user. The last two are passed through unchanged
 * from the application-wide mainViewModel by identity map calls.
 */
package com.jalvilin.checkfortrafficviolations.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.jalvilin.checkfortrafficviolations.app.MyApplication

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    /**
     * Starts empty until MineFragment posts the real version on resume.
     */
    val versionText = MutableLiveData("")
    /*用户是否登录*/
    val isLogin: LiveData<Boolean> =
        MyApplication.instance.mainViewModel
            .isLoggedInLiveData.map {
                it
            }

    /*用户 */
    val user: LiveData<User?> =
        MyApplication.instance.mainViewModel
            .userLiveData.map {
                it
            }
}
