/*
 * Broadcasts a balance-update flag to every subscriber through the shared companion.
 */
package br.com.ralretec.android.event

class BalanceUpdateEvent(val needUpdate: Boolean) {

    companion object : Event<BalanceUpdateEvent>()

    fun emit() {
        BalanceUpdateEvent.emit(this)
    }
}
