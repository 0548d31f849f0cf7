// Stand-in for the obfuscated settings delegate serial.SerialDelegate: a property stored in SharedPreferences "serial".
package serial

import android.app.Application
import android.content.Context
import org.koin.java.KoinJavaComponent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Key = [key]() or the property name; a missing key gives [default]. Int, Long, Boolean, Float and String. */
class SerialDelegate<T>(
    private val default: T,
    private val type: Class<T>,
    private val key: () -> String?
) : ReadWriteProperty<Any?, T> {

    private fun prefs() = KoinJavaComponent.get<Application>(Application::class.java)
        .getSharedPreferences("serial", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val name = key() ?: property.name
        val prefs = prefs()
        if (!prefs.contains(name)) return default
        return when (type) {
            Int::class.javaObjectType -> prefs.getInt(name, 0)
            Long::class.javaObjectType -> prefs.getLong(name, 0L)
            Boolean::class.javaObjectType -> prefs.getBoolean(name, false)
            Float::class.javaObjectType -> prefs.getFloat(name, 0f)
            else -> prefs.getString(name, null)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val name = key() ?: property.name
        val editor = prefs().edit()
        when (value) {
            is Int -> editor.putInt(name, value)
            is Long -> editor.putLong(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Float -> editor.putFloat(name, value)
            null -> editor.remove(name)
            else -> editor.putString(name, value.toString())
        }
        editor.apply()
    }
}
