package com.jalvilin.checkfortrafficviolations.module.home

/**
 * Shared no-op callback; the lazy holder below creates one instance for all threads.
 */
class HomeNoOpActionD private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance: HomeNoOpActionD by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeNoOpActionD()
        }
    }
}
