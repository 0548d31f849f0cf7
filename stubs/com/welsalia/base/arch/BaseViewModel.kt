// Stand-in for the vendor framework's com.welsalia.base.arch.BaseViewModel (not served by any registry).
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    /** Runs [block] on IO inside viewModelScope; onSuccess/onError run on Main. Cancellation is not reported. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> {
        val coroutine = Coroutine<T>()
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                coroutine.success?.invoke(this, result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                coroutine.error?.invoke(this, e)
            }
        }
        return coroutine
    }

    class Coroutine<T> {
        internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
        internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

        fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
            success = block
            return this
        }

        fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
            error = block
            return this
        }
    }
}
