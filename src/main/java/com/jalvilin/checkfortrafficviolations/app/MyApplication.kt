/*
 * Drives app startup. initApp sets the singleton, mirrors the global user LiveData into
 * AppViewModel, loads the Koin modules and configures widgets. loadAdOption sets up the WeChat
 * login/pay plugin, then passes the base class a block that starts the PAI and location SDKs,
 * calls the caller's callback and seeds the free-use count. asyncInitTasks appends a user-info
 * fetch to the base task list. The lazy mainViewModel is shared by these paths, so whichever reads
 * it first creates it.
 */
package com.jalvilin.checkfortrafficviolations.app

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import appmodules.AppModules
import com.welsalia.base.widget.WidgetConfig
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import com.welsalia.common.AhzyLibConfig
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.util.ConfigUtil
import com.welsalia.gdlocation.GDLocationManager
import com.welsalia.wechatloginpay.WeChatLoginPayPlugin
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.jalvilin.checkfortrafficviolations.R
import com.jalvilin.checkfortrafficviolations.data.entity.LocationBean
import com.jalvilin.checkfortrafficviolations.util.PaiPrivacyController
import com.jalvilin.checkfortrafficviolations.util.PaiStartListener
import flags.AppFlags
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import libmodules.LibModules
import log.Logger
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent
import serial.SerialDelegate
import user.UserInfoHandler

class MyApplication : AhzyApplication() {

    /**
     * Created straight from the factory with no ViewModelStore, so this single instance lasts as
     * long as the application object.
     */
    val mainViewModel: AppViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            .create(AppViewModel::class.java)
    }

    override fun loadAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        val weChatLoginPayPlugin = WeChatLoginPayPlugin()
        AhzyLib.weChatLoginPayPlugin = weChatLoginPayPlugin
        weChatLoginPayPlugin.init(KoinJavaComponent.get<Application>(Application::class.java))

        // Nothing in this block runs until the base class invokes it, so the caller's callback is
        // deferred until then too.
        super.loadAdOption {
            //初始化PAI SDK
            try {
                // A failing PAI init or start is only logged, so startup still goes on to the
                // location SDK and the callback.
                PAISdk.init(
                    this,
                    "SDK_Setting_5785709.json",//设置文件名称
                    PAISdkConfig.Builder().privacyController(PaiPrivacyController()).build()
                )

                PAISdk.start(
                    PaiStartListener()
                )
            } catch (e: Exception) {
                Logger.error("初始化AI SDK失败: ${e.message}")
                e.printStackTrace()
            }
            //初始化AMAP sdk
            GDLocationManager.init("YOUR_AMAP_KEY", this)

            // Runs after both SDK inits and before the free-count seeding.
            adOptionLoadedCallback()

            mainViewModel.apply {
                // The seeding happens only while the count still holds the delegate's -999
                // default.
                if (leftFreeTime == -999) {
                    //读取后台配置的免费次数，读取失败时用默认值
                    val leftCount = runCatching {
                        ConfigUtil.getConfigValue("这里传入后台配置的免费次数的key")
                            ?.toIntOrNull()
                    }.getOrNull()
                    // Null falls back to 3, so the count is not left at -999 after this block.
                    leftFreeTime = leftCount ?: 3  //默认给三次
                }
            }
        }
    }

    override fun initBase() {
    }

    override fun asyncInitTasks(coroutineScope: CoroutineScope): ArrayList<Deferred<Unit>> {
        // Keeps the base class's deferred tasks and appends one more to the same list.
        return super.asyncInitTasks(coroutineScope).apply {
            add(
                coroutineScope.async(Dispatchers.Main) {
                    AhzyLib.fetchUserInfo(UserInfoHandler(), false, false)
                }
            )
        }

    }

    override fun initExtra() {
    }

    override fun initApp() {
        // Set before super.initApp so anything the base triggers can already read instance; as a
        // lateinit, reading it earlier throws.
        instance = this
        super.initApp()

        AhzyLib.config = AhzyLibConfig(true, 1919)

        //VIP状态
        mainViewModel.apply {
            // observeForever has no lifecycle owner, so the observer stays registered. A null user
            // clears both flags; otherwise they are recomputed from AhzyLib, and the user is
            // published in both cases.
            AhzyGlobalLiveData.oAhzyUserLiveData.observeForever { user ->
                if(user == null){
                    isLoggedInLiveData.value = false
                    isVipLiveData.value = false
                }else {
                    isLoggedInLiveData.value = AhzyLib.isLoggedIn(app)
                    isVipLiveData.value = AhzyLib.isVip(app)
                }
                userLiveData.value = user
            }
        }

        // App modules are loaded before library modules. Their definitions are only available from
        // Koin after these calls.
        loadKoinModules(
            listOf(
                AppModules.first,
                AppModules.second,
            )
        )
        loadKoinModules(
            listOf(
                LibModules.first,
                LibModules.second,
            )
        )

        AppFlags.enabled = true

        com.bytedance.apm.common.utility.d.e = applicationContext
        WidgetConfig.init {
            defaultToolbarIcon = R.mipmap.arrow_back
            statusBarColor = Color.BLACK
        }
    }

    override fun getVersionCode(): Int {
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

    override fun isDebug() {
    }

    companion object {
        @JvmField
        var debugEnabled: Boolean = false
        lateinit var instance: MyApplication
        /**
         * Returns the companion object itself, so settings.source and settings.percentage reach
         * the same delegated properties.
         */
        val settings get() = this

        /**
         * Fixed Beijing location held in the companion, so every caller shares it.
         */
        val defaultLocation = LocationBean(
            116.407400, 39.904200, "北京市","","110000"
        )

        /**
         * SerialDelegate gets a default of 0 here and 100 for percentage, each with the string its
         * lambda returns.
         */
        var source:Int by SerialDelegate(
            0,
            Int::class.javaObjectType,
            {
                "course"
            }
        )
        var percentage:Int by SerialDelegate(
            100,
            Int::class.javaObjectType,
            {
                "percentage"
            }
        )
    }
}
