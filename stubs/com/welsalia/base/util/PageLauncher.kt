// Stand-in for the vendor framework's com.welsalia.base.util.PageLauncher: the same launcher as IntentStarter under another name.
package com.welsalia.base.util

typealias PageLauncher = IntentStarter
