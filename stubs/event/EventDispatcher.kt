// Stand-in for the obfuscated event bus name event.EventDispatcher: it is greenrobot EventBus (served).
package event

typealias EventDispatcher = org.greenrobot.eventbus.EventBus
