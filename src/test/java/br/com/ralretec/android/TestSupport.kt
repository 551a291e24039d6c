package br.com.ralretec.android

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** What the job tests share: the backend stand-in, and waiting for the app's network callbacks. */
object TestSupport {

    /** Starts the backend stand-in (once per JVM) with its seed data afresh. */
    fun startServer() {
        StubServer.start()
        StubServer.reset()
    }

    /**
     * Runs the main looper until [condition] holds: Retrofit calls come back on OkHttp's threads and
     * post their callbacks to the main looper, which Robolectric runs only when told.
     */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
