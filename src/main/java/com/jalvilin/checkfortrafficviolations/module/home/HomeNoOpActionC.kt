package com.jalvilin.checkfortrafficviolations.module.home

/**
 * Shared no-op callback; the lazy holder below creates one instance for all threads.
 */
class HomeNoOpActionC private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance: HomeNoOpActionC by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeNoOpActionC()
        }
    }
}
