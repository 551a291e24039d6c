/*
 * Shows the notification permission alert only when notifications are disabled for the app;
 * tapping OK dismisses it and then runs onOk. When notifications are already enabled, nothing is
 * shown and onOk is never called.
 */
package br.com.ralretec.android.util

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import br.com.ralretec.android.R
import br.com.ralretec.android.widget.Dialog

fun notificationsPermissionDialog(
    context: Context,
    onOk: () -> Unit,
) {
    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
        Dialog.alert(
            context,
            R.string.title_notification_permission,
            R.string.notification_permission_text,
            R.drawable.ic_info_white
        )
            .setPositiveButton(R.string.ok) { di, _ ->
                di.dismiss()
                onOk()
            }
            .show()
    }
}
