/*
 * Checks whether the device can actually reach the internet and, while it cannot, shows a
 * full-screen blocking dialog that offers the screens still usable offline. showOfflineDialog
 * builds the dialog, keeps it in currentDialog and starts a two-second Timer watcher. The watcher
 * probes with isConnected and, on its first success, emits a NetworkStateEvent and calls
 * dismissOfflineDialog, which stops the timer and closes the dialog. The watcher and the dialog
 * are shared companion state guarded by the companion's lock, and at most one watcher runs at a
 * time.
 */
package br.com.ralretec.android.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AlertDialog
import br.com.ralretec.android.R
import br.com.ralretec.android.core.RalreTecApplication
import br.com.ralretec.android.databinding.DialogNoInternetBinding
import br.com.ralretec.android.event.NetworkStateEvent
import br.com.ralretec.android.realm.AtivacaoCartaoDAO
import br.com.ralretec.android.realm.AtivacaoTempoDAO
import br.com.ralretec.android.realm.PdvDao
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.screens.currentactivationsscreen.CurrentActivationsActivity
import br.com.ralretec.android.screens.poslistscreen.PosListActivity
import br.com.ralretec.android.widget.Dialog
import io.realm.Realm
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread

class NetworkUtil {
  companion object {

    var currentDialog: AlertDialog? = null
      private set
    private var connectivityWatcher: TimerTask? = null
    /**
     * Set once the user confirms force-closing the dialog; from then on showOfflineDialog returns
     * at once for the rest of the process.
     */
    private var dontShowDialog: Boolean = false

    /**
     * Reports through callback: false at once, on the caller's thread, when no active network is
     * connected; otherwise true or false from a worker thread, after a TCP connect to port 80 that
     * must finish within 3000 ms.
     */
    fun isConnected(context: Context, callback: (Boolean) -> Unit) {
      val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
      val isConnected: Boolean = activeNetwork?.isConnected ?: false

      if (isConnected) {
        // A connected network does not guarantee internet access, so try to reach a host
        thread {
          // Gives the worker thread a Looper before the callback runs on it.
          Looper.prepare()
          try {
            Socket().let {
              val socketAddress = InetSocketAddress("google.com", 80)
              it.connect(socketAddress, 3000)
              it.close()
            }
            callback(true)
          } catch (e: Exception) {
            callback(false)
          }
        }
      } else {
        callback(false)
      }
    }

    @Synchronized
    fun setupWatcher(context: Context) {
      // Only one watcher runs at a time, so repeat calls while one is active do nothing.
      if (connectivityWatcher != null) {
        return
      }

      Timer().apply {
        val task = object : TimerTask() {
          // The overridden cancel stops the Timer too, so every path that cancels the task also
          // ends the timer thread.
          override fun cancel(): Boolean {
            // Ends the timer's thread along with the task.
            this@apply.cancel()
            return super.cancel()
          }

          override fun run() {
            isConnected(context) {
              if (it) {
                val current = synchronized(this@Companion) {
                  // Acts only if this task is still the registered watcher, so a task already
                  // replaced or cleared by dismissOfflineDialog does not emit or dismiss a second
                  // time.
                  if (connectivityWatcher === this) {
                    connectivityWatcher?.cancel()
                    connectivityWatcher = null
                    true
                  } else {
                    false
                  }
                }
                if (current) {
                  NetworkStateEvent(true).emit()
                  dismissOfflineDialog()
                }
              }
            }
          }
        }

        // First probe after 2 s, then every 2 s until a probe succeeds or the task is cancelled.
        schedule(task, 2000, 2000)
        connectivityWatcher = task
      }
    }

    fun showOfflineDialog(context: Context, realm: Realm) {
      if (dontShowDialog) return
      if (context is Activity && context.isFinishing) return

      // Closes any dialog still showing so that only one is ever tracked.
      currentDialog?.dismiss()
      val layoutInflater = LayoutInflater.from(context)
      val binding = DialogNoInternetBinding.inflate(layoutInflater)
      val dialog = AlertDialog.Builder(context)
        .setCancelable(false)
        .setView(binding.root)
        .create()

      dialog.show()
      dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)

      // Uses the visible display frame as the minimum size so the content fills the window; this
      // is skipped while the frame is still empty.
      val r = Rect()
      dialog.window?.decorView?.getWindowVisibleDisplayFrame(r)
      if (!r.isEmpty) {
        binding.root.minimumHeight = r.height()
        binding.root.minimumWidth = r.width()
      }

      binding.btnPointsOfSale.setOnClickListener {
        context.startActivity(Intent(context, PosListActivity::class.java))
      }

      val pref = PrefeituraDAO(realm).findPrefeituraSelecionada()?.id
      // Hidden when no prefeitura is selected or when the selected one has no points of sale.
      if (pref == null || PdvDao(realm).findPdvs(pref).size == 0) {
        binding.btnPointsOfSale.visibility = View.GONE
        binding.textPointOfSale.visibility = View.GONE
      }

      binding.btnCurrentActivations.setOnClickListener {
        context.startActivity(Intent(context, CurrentActivationsActivity::class.java))
      }

      val timeActivations = AtivacaoTempoDAO(realm).findAtivacoesVigentesValidas().count()
      val cardActivations = AtivacaoCartaoDAO(realm).findAtivacoesVigentesValidas().size
      // count() gives a Long, so the sum is a Long; for example, 2 time activations and 0 card
      // activations give 2L, and the button stays visible.
      val totalActivations = timeActivations + cardActivations

      if (totalActivations == 0L) {
        binding.btnCurrentActivations.visibility = View.GONE
      }

      currentDialog = dialog

      // Starts polling so the dialog closes itself once connectivity returns.
      setupWatcher(context)

      binding.textInternet.setOnClickListener {
        Dialog.alert(context, R.string.force_close_offline_dialog_message, R.drawable.ic_dialog_warn)
          .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
          })
          .setPositiveButton(R.string.continuar) { _, _ ->
            Crashlytics.recordException(Exception("Offline dialog closed"))
            dontShowDialog = true
            dismissOfflineDialog()
          }.show()
      }

      RalreTecApplication.getApplication().topActivity?.runOnUiThread {
        binding.textInternet.visibility = View.VISIBLE
      }
    }

    @Synchronized
    fun dismissOfflineDialog() {
      // Cancelling the watcher also cancels its Timer through the overridden cancel().
      connectivityWatcher?.cancel()
      connectivityWatcher = null
      currentDialog?.dismiss()
      currentDialog = null
    }
  }
}
