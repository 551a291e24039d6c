package br.com.ralretec.android.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import br.com.ralretec.android.service.NotificacaoAlertaReceiver

/**
 * Alarms do not survive a reboot, so the expiry alerts are scheduled again once the device has
 * started. ENABLED tells the alert settings that the app was allowed to start on boot.
 */
class BootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            ENABLED = true
            NotificacaoAlertaReceiver.recreateNotifications(context)
        }
    }

    companion object {
        @JvmField
        var ENABLED = false
    }
}
