/*
 * Keeps the last emitted value and replays it to each new subscriber; the two extra overloads
 * replay only when shouldInit is true.
 */
package br.com.ralretec.android.event

open class StateListener<T> : Event<T>() {
    var lastEvent: T? = null
        private set

    override fun subscribe(handler: (T) -> Unit) {
        super.subscribe(handler)
        lastEvent?.let(handler)
    }

    fun subscribe(handler: (T) -> Unit, shouldInit: Boolean) {
        super.subscribe(handler)
        if (shouldInit) {
            lastEvent?.let(handler)
        }
    }

    fun subscribe(shouldInit: Boolean, handler: (T) -> Unit) {
        super.subscribe(handler)
        if (shouldInit) {
            lastEvent?.let(handler)
        }
    }

    override fun emit(event: T) {
        // Handlers run first, so inside them lastEvent still holds the previous value.
        super.emit(event)
        lastEvent = event
    }
}
