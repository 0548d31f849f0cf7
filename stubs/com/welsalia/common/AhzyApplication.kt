// Stand-in for the vendor framework's com.welsalia.common.AhzyApplication (not served by any registry).
package com.welsalia.common

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Start order: Koin (Application, Context), initBase, initApp, initExtra, then async tasks and loadAdOption. */
abstract class AhzyApplication : Application() {

    val appScope: CoroutineScope = MainScope()

    override fun onCreate() {
        super.onCreate()
        val app: Application = this
        stopKoin() // a new start in the same process (tests) begins with a fresh container
        startKoin {
            modules(module {
                single<Application> { app }
                single<Context> { app }
            })
        }
        initBase()
        initApp()
        initExtra()
        appScope.launch {
            asyncInitTasks(this).awaitAll()
            loadAdOption { }
        }
    }

    open fun initBase() {}

    open fun initApp() {}

    open fun initExtra() {}

    open fun asyncInitTasks(coroutineScope: CoroutineScope): ArrayList<Deferred<Unit>> = arrayListOf()

    /** Ad stand-in: no ad options to load, so the callback runs right away. */
    open fun loadAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        appScope.launch { adOptionLoadedCallback() }
    }

    abstract fun getVersionCode(): Int

    open fun isDebug() {}
}
