/*
 * Checks what MyApplication sets up at start and what survives a restart. A restart calls onCreate
 * again on the same application, which keeps its "serial" SharedPreferences, and then drains the
 * main looper. Robolectric gives each test a fresh application and empty storage, so each test
 * starts from a first start.
 */
package com.jalvilin.checkfortrafficviolations.app

import android.app.Application
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /** A new start of the app on the same stored settings. */
    private fun restart() {
        app.onCreate()
        // Draining the main looper lets work posted during onCreate finish before the test reads
        // any state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startSetsInstanceLoadsModulesAndSeedsFreeCount() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(app, MyApplication.instance)
        // Both the Application and the Context bindings in Koin's global container must resolve to
        // this same instance.
        assertSame(app, GlobalContext.get().get<Application>())
        assertSame(app, GlobalContext.get().get<Context>())
        // ConfigUtil gives no value, so a first start seeds the default.
        assertEquals(3, app.mainViewModel.leftFreeTime)
        assertEquals(false, app.mainViewModel.isLoggedInLiveData.value)
    }

    @Test
    fun storedFreeCountIncludingZeroIsKeptOnNextStart() {
        shadowOf(Looper.getMainLooper()).idle()
        app.mainViewModel.leftFreeTime = 0
        restart()
        // A stored 0 must not be treated as missing and reseeded to 3. The preference is read with
        // -1 as the absent default, so reading 0 proves the value was written.
        assertEquals(0, app.mainViewModel.leftFreeTime)
        assertEquals(0, app.getSharedPreferences("serial", Context.MODE_PRIVATE).getInt("leftFreeTime", -1))
    }

    @Test
    fun scoreCountersStartAtDefaultsAndSurviveRestart() {
        assertEquals(0, MyApplication.settings.source)
        assertEquals(100, MyApplication.settings.percentage)
        MyApplication.settings.source += 5
        MyApplication.settings.percentage = 90
        restart()
        assertEquals(5, MyApplication.settings.source)
        assertEquals(90, MyApplication.settings.percentage)
        // source is stored under the key "course".
        assertEquals(5, app.getSharedPreferences("serial", Context.MODE_PRIVATE).getInt("course", -1))
    }
}
