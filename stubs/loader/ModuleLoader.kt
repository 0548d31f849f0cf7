// Stand-in for the obfuscated Koin module loader loader.ModuleLoader (Koin itself is served).
package loader

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

object ModuleLoader {
    fun load(modules: List<Module>) = loadKoinModules(modules)
}
