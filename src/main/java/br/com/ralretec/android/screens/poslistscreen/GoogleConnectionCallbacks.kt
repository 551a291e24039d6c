/*
 * Drives the location step of the point-of-sale screen once the Google API client connects. It
 * first loads the list without coordinates, then shows a blocking "getting location" dialog and
 * starts location updates. A 6-second timer replaces that dialog with a notice unless a fix
 * arrived first. It shares the activity's initializationStep with the location listener, so
 * whichever finishes first stops the other.
 */
package br.com.ralretec.android.screens.poslistscreen

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import br.com.ralretec.android.R
import br.com.ralretec.android.widget.Dialog
import com.google.android.gms.common.api.GoogleApiClient
import java.util.Timer
import java.util.TimerTask

class GoogleConnectionCallbacks(
        private val activity: PosListActivity
) : GoogleApiClient.ConnectionCallbacks {

    var dialog: AlertDialog? = null

    override fun onConnected(bundle: Bundle?) {
        // Loads the list right away without coordinates; a later fix reloads it with them.
        activity.presenter.initialize()
        activity.initializationStep = 1
        dialog = Dialog.alert(activity, "Obtendo localização...", 0)
                .setCancelable(false)
                .setNegativeButton("Cancelar") { _, _ ->
                    activity.initializationStep = 2
                }
                .create()
        dialog?.show()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Step 2 means the user cancelled or a fix already arrived, so the fallback notice
                // is skipped.
                if (activity.initializationStep == 2) return
                activity.initializationStep = 1
                if (!activity.isFinishing) {
                    dialog?.setOnDismissListener {
                        Dialog.alert(activity, "Não conseguimos obter sua localização.\n\nAssim que conseguirmos vamos atualizar sua lista.", 0)
                                .setPositiveButton(R.string.ok) { _, _ -> }
                                .show()
                    }
                    dialog?.dismiss()
                }
            }
        }, 6000L)
        activity.locationHelper.startLocationRequest(activity.locationListener)
    }

    override fun onConnectionSuspended(i: Int) {}
}
