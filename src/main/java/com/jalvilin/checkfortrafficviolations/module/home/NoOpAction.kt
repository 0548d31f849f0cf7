/*
 * A single shared function object that does nothing when invoked, created once on first access
 * under a lock.
 */
package com.jalvilin.checkfortrafficviolations.module.home

class NoOpAction private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance: NoOpAction by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NoOpAction()
        }
    }
}
