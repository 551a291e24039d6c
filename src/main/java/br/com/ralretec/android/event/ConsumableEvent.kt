/*
 * Event hub whose handlers return true to consume an event; emit stops at the first consumer and
 * returns false when there are no handlers or none consumed it.
 */
package br.com.ralretec.android.event

open class ConsumableEvent<T> {
    private val handlers = mutableListOf<(T) -> Boolean>()

    open fun subscribe(handler: (T) -> Boolean) {
        handlers.add(handler)
    }

    fun unsubscribe(handler: (T) -> Boolean) {
        handlers.remove(handler)
    }

    open fun emit(event: T): Boolean {
        return handlers.any { handler -> handler(event) }
    }

    fun hasListeners(): Boolean {
        return handlers.size > 0
    }
}
