package appmodules

import org.koin.dsl.module

/** The app's Koin modules; no app class is resolved through Koin, so they are empty. */
object AppModules {
    val first = module { }
    val second = module { }
}
