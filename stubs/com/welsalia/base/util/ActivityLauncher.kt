// Stand-in for the vendor framework's com.welsalia.base.util.ActivityLauncher: the same launcher as IntentStarter under another name.
package com.welsalia.base.util

typealias ActivityLauncher = IntentStarter
