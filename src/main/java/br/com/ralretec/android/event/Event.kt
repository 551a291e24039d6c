package br.com.ralretec.android.event

open class Event<T> {
    private val handlers = mutableListOf<(T) -> Unit>()

    open fun subscribe(handler: (T) -> Unit) {
        handlers.add(handler)
    }

    fun unsubscribe(handler: (T) -> Unit) {
        // Removal matches by lambda equality, so pass the same instance given to subscribe.
        handlers.remove(handler)
    }

    open fun emit(event: T) {
        // Handlers run in subscription order, over a copy, so that one may unsubscribe itself
        // (HomeFragment's network callback does).
        handlers.toList().forEach { it(event) }
    }

    fun hasListeners(): Boolean {
        return handlers.size > 0
    }
}
