// Stand-in for the vendor framework's view-model factory (part of com.welsalia.base.arch, not served).
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates view models through their (Application) constructor, else their no-arg one. */
class VmFactory(private val app: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val withApp = modelClass.constructors.firstOrNull {
            it.parameterTypes.size == 1 && it.parameterTypes[0].isAssignableFrom(Application::class.java)
        }
        @Suppress("UNCHECKED_CAST")
        return (withApp?.newInstance(app) ?: modelClass.getDeclaredConstructor().newInstance()) as T
    }

    companion object {
        /** The first type argument of the nearest parameterized superclass assignable to [bound]. */
        @JvmStatic
        fun <T> typeArgument(cls: Class<*>, bound: Class<T>): Class<T> {
            var c: Class<*>? = cls
            while (c != null) {
                val type = c.genericSuperclass
                if (type is java.lang.reflect.ParameterizedType) {
                    for (arg in type.actualTypeArguments) {
                        val raw = when (arg) {
                            is Class<*> -> arg
                            is java.lang.reflect.ParameterizedType -> arg.rawType as Class<*>
                            else -> null
                        }
                        @Suppress("UNCHECKED_CAST")
                        if (raw != null && bound.isAssignableFrom(raw)) return raw as Class<T>
                    }
                }
                c = c.superclass
            }
            throw IllegalStateException("No type argument of ${bound.simpleName} on ${cls.name}")
        }

        /** Layout id of a binding class: FragmentAiTakeResultBinding -> "layout/fragment_ai_take_result_0". */
        @JvmStatic
        fun layoutId(bindingClass: Class<*>): Int {
            val name = bindingClass.simpleName.removeSuffix("Binding")
                .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
            return androidx.databinding.DataBindingUtil.getLayoutId("layout/${name}_0")
        }
    }
}
