/*
 * Static wrappers over FirebaseCrashlytics that record exceptions and add log lines to crash
 * reports. The three-argument log formats lines like Logcat, so Log.WARN, "Net", "timeout" becomes
 * "W/Net: timeout".
 */
package br.com.ralretec.android.util

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

class Crashlytics {
    companion object {
        fun recordException(e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        fun log(message: String) {
            FirebaseCrashlytics.getInstance().log(message)
        }

        fun log(logLevel: Int, tag: String, message: String) {
            // An unknown level yields a space, giving for example " /Net: timeout".
            val levelStr = ((when (logLevel) {
                Log.INFO -> 'I'
                Log.WARN -> 'W'
                Log.ERROR -> 'E'
                Log.ASSERT -> 'A'
                Log.DEBUG -> 'D'
                Log.VERBOSE -> 'V'
                else -> ' '
            }).code).toChar()

            FirebaseCrashlytics.getInstance().log("${levelStr}/${tag}: ${message}")
        }
    }
}
