package app.listeners

/** Receives one value; ListenerAdapter kind 0 forwards to it. */
interface Listener {
    fun accept(param: Any?)
}
