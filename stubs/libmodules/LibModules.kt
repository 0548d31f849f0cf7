// Stand-in for the vendor libraries' Koin modules libmodules.LibModules (nothing is resolved through them).
package libmodules

import org.koin.dsl.module

object LibModules {
    val first = module { }
    val second = module { }
}
