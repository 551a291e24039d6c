/*
 * Provides network-synchronised time through a Kronos clock, which initialize must create before
 * now or any method built on it is called; otherwise the lateinit property throws. initialize
 * wipes the stored sync, sets three NTP hosts with one-minute throttling and cache expiry, and
 * starts a background sync. The other methods turn that clock's milliseconds into Date, Instant
 * and LocalDateTime values.
 */
package br.com.ralretec.android.util

import android.content.Context
import br.com.ralretec.android.event.NetworkStateEvent
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import com.lyft.kronos.SyncListener
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

class PADate {
  companion object {
    private lateinit var kronosClock: KronosClock
    fun initialize(context: Context, callback: (() -> Unit)? = null) {
      // Each flag lets callback run at most once per outcome, so it can run twice: once after the
      // first error and once after the first success.
      var calledCallback = false
      var calledCallbackOnSuccess = false
      // Clearing the stored sync forces a fresh NTP sync instead of reusing a cached offset.
      clearCache(context)
      kronosClock = AndroidClockFactory.createKronosClock(
        context,
        ntpHosts = listOf("time.google.com", "a.ntp.br", "0.br.pool.ntp.org"),
        minWaitTimeBetweenSyncMs = TimeUnit.MINUTES.toMillis(1),
        cacheExpirationMs = TimeUnit.MINUTES.toMillis(1),
        syncListener = object : SyncListener {
          override fun onError(host: String, throwable: Throwable) {
            // IO failures are expected while offline and are not recorded.
            if (throwable !is IOException) {
              Crashlytics.recordException(throwable)
            }
            // On the first failure, retry the sync whenever the network comes back
            if (!calledCallback) {
              callback?.let { it() }
              NetworkStateEvent.subscribe {
                if (it.isConnected) kronosClock.syncInBackground()
              }
              calledCallback = true
            }
          }

          override fun onSuccess(ticksDelta: Long, responseTimeMs: Long) {
            if (!calledCallbackOnSuccess) {
              callback?.let { it() }
              calledCallbackOnSuccess = true
            }
          }

          override fun onStartSync(host: String) {}
        }
      )
      kronosClock.syncInBackground()
    }

    fun now(): Date = Date(kronosClock.getCurrentTimeMs())

    fun instant(): Instant = Instant.ofEpochMilli(now().time)

    fun localDateTime(): LocalDateTime = LocalDateTime.ofInstant(instant(), ZoneId.systemDefault())
    fun localDateTime(zone: ZoneId): LocalDateTime = LocalDateTime.ofInstant(instant(), zone)

    /**
     * Interprets epoch millis in the default or given zone; for example, 0 in UTC gives
     * 1970-01-01T00:00.
     */
    fun localDateTime(timeInMillis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), ZoneId.systemDefault())
    fun localDateTime(timeInMillis: Long, zone: ZoneId): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), zone)

    fun clearCache(context: Context) {
      val prefs = context.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE)
      prefs.edit().clear().apply()
    }

    /**
     * Unlike now(), this returns only Kronos's NTP time, which is null when no sync has succeeded.
     */
    fun getNtpTime() = kronosClock.getCurrentNtpTimeMs()
  }
}
