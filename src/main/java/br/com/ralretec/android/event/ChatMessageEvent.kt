/*
 * Offers a chat message to handlers in order until one consumes it; emit reports whether any did.
 */
package br.com.ralretec.android.event

import br.com.ralretec.android.model.ChatDetalhe

class ChatMessageEvent(val message: ChatDetalhe) {
    companion object : ConsumableEvent<ChatMessageEvent>()

    fun emit(): Boolean {
        return ChatMessageEvent.emit(this)
    }
}
