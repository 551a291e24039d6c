package br.com.ralretec.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import br.com.ralretec.android.event.NetworkStateEvent

/**
 * Registered by the application for CONNECTIVITY_ACTION: each change is checked with
 * NetworkUtil.isConnected and handed on as a NetworkStateEvent.
 */
class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        NetworkUtil.isConnected(context) { NetworkStateEvent(it).emit() }
    }
}
