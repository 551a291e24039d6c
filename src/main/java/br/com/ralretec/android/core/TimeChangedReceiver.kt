/*
 * Rebuilds the alert notifications when the system date, clock or time zone changes; every action
 * received is logged first, and any other action is otherwise ignored.
 */
package br.com.ralretec.android.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import br.com.ralretec.android.service.NotificacaoAlertaReceiver

class TimeChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.wtf("###DEBUG", "changed date ${intent.action}")
        if (intent.action == Intent.ACTION_DATE_CHANGED || intent.action == Intent.ACTION_TIME_CHANGED || intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
            NotificacaoAlertaReceiver.recreateNotifications(context)
        }
    }
}
