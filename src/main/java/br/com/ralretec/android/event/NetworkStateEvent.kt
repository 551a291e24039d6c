/*
 * Broadcasts connectivity changes to all subscribers; nothing is kept for late subscribers.
 */
package br.com.ralretec.android.event

class NetworkStateEvent(val isConnected: Boolean) {
    companion object : Event<NetworkStateEvent>()

    fun emit() {
        NetworkStateEvent.emit(this)
    }
}
