package br.com.ralretec.android.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import br.com.ralretec.android.R
import br.com.ralretec.android.widget.Dialog

/**
 * Opens the system screens the map asks the user to fix: location settings and Google Play
 * services in the store.
 */
object SettingsUtil {
    /**
     * Request code of the location settings screen. MapActivity searches the location again when
     * it returns.
     */
    const val RC_GPS_SETTINGS = 45649

    /**
     * Explains why with message, then opens the location settings for RC_GPS_SETTINGS.
     */
    fun openGpsSettings(activity: Activity, message: String) {
        Dialog.alert(activity, message, R.drawable.ic_dialog_warn)
            .setPositiveButton(R.string.ativar_gps) { di, _ ->
                di.dismiss()
                activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), RC_GPS_SETTINGS)
            }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .show()
    }

    /**
     * Opens Google Play services' page in the store app, or on the web when there is none.
     */
    fun openGooglePlayServices(activity: Activity?, requestCode: Int) {
        if (activity == null) return
        try {
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")), requestCode)
        } catch (e: ActivityNotFoundException) {
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")), requestCode)
        }
    }
}
