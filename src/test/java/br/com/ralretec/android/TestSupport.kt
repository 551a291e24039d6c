package br.com.ralretec.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.screens.LoginActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

/** What the job tests share: the backend stand-in, and waiting for the app's network callbacks. */
object TestSupport {

    /**
     * Starts the backend stand-in (once per JVM) with its seed data afresh, and from then on copies
     * what it prints to [serverLog].
     */
    fun startServer() {
        closeActivities()
        serverLog
        StubServer.start()
        StubServer.reset()
    }

    private val activities = mutableListOf<Activity>()

    /**
     * Pauses, stops and destroys the activities the previous test left running (Robolectric ends
     * none), so their timers stop posting to the main looper, then watches those this test starts.
     */
    fun closeActivities() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        activities.toList().forEach {
            runCatching { instrumentation.callActivityOnPause(it) }
            runCatching { instrumentation.callActivityOnStop(it) }
            runCatching { instrumentation.callActivityOnDestroy(it) }
        }
        activities.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
        })
    }

    /** What was printed since the first startServer(): the server stand-in's log among it. */
    val serverLog: ByteArrayOutputStream
        get() = System.getProperties().getOrPut("test.server.log") {
            val log = ByteArrayOutputStream()
            val out = System.out
            System.setOut(PrintStream(object : OutputStream() {
                override fun write(b: Int) { out.write(b); synchronized(log) { log.write(b) } }
                override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); synchronized(log) { log.write(b, off, len) } }
            }, true))
            log
        } as ByteArrayOutputStream

    /** The last validation code (SMS, WhatsApp or e-mail) that the server stand-in printed to its log. */
    fun codeFromLog(): String = synchronized(serverLog) {
        Regex("código de validação .*: (\\d{6})").findAll(serverLog.toString("UTF-8")).last().groupValues[1]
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

    /**
     * Logs in as a user does on the app's own LoginActivity: picks the credential kind ([method] is
     * R.id.btn_phone_login, btn_cpf_login or btn_cnpj_login), types the credential (digits; the field
     * masks them) and the password, taps "Entrar" and waits until the screen finishes (logged in,
     * RESULT_OK) or shows a message. Defaults: seed user 1 by phone.
     */
    fun logIn(
        credential: String = "31988887777",
        password: String = "Senha123",
        method: Int = R.id.btn_phone_login,
        activity: LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    ): LoginActivity {
        val toasts = ShadowToast.shownToastCount()
        activity.findViewById<View>(method)!!.performClick()
        activity.findViewById<EditText>(R.id.telephone_number)!!.setText(credential)
        activity.findViewById<EditText>(R.id.password)!!.setText(password)
        activity.findViewById<View>(R.id.telephone_sign_in_button)!!.performClick()
        waitUntil { activity.isFinishing || ShadowToast.shownToastCount() > toasts }
        return activity
    }

    /**
     * Opens the home's drawer, as a user does, until the row titled [title] shows (the home sets
     * some rows' visibility when the drawer moves, from answers that may still be on their way),
     * taps it and returns the intent it started (some rows start theirs once the server answers).
     */
    fun tapDrawer(main: MainActivity, title: Int): Intent {
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        val list = main.findViewById<RecyclerView>(R.id.drawerList)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        lateinit var row: View
        waitUntil {
            drawer.openDrawer(GravityCompat.START)
            shadowOf(Looper.getMainLooper()).idle()
            row = (0 until adapter.itemCount).map { p ->
                adapter.createViewHolder(list, adapter.getItemViewType(p)).also { adapter.bindViewHolder(it, p) }.itemView
            }.first { it.findViewById<TextView>(R.id.text)?.text == main.getString(title) }
            if (row.visibility != View.VISIBLE) drawer.closeDrawer(GravityCompat.START, false)
            row.visibility == View.VISIBLE
        }
        row.performClick()
        lateinit var started: Intent
        waitUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        return started
    }
}
