package br.com.ralretec.android

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.screens.LoginActivity
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.util.PADate
import com.lyft.kronos.KronosClock
import com.lyft.kronos.KronosTime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

/** What the parking job tests share: the app's clock, the host's location, the home screen and its dialogs. */
object ParkingSupport {

    /** Activities a test started, destroyed after it so that none outlives it. */
    val started = ArrayList<ActivityController<*>>()

    fun start() {
        // As on a device, Retrofit then answers on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        TestSupport.startServer()
    }

    fun finish() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    fun logIn(credential: String = "31988887777") {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val toasts = ShadowToast.shownToastCount()
        activity.findViewById<View>(R.id.btn_phone_login)!!.performClick()
        activity.findViewById<EditText>(R.id.telephone_number)!!.setText(credential)
        activity.findViewById<EditText>(R.id.password)!!.setText("Senha123")
        activity.findViewById<View>(R.id.telephone_sign_in_button)!!.performClick()
        waitUntil { activity.isFinishing || ShadowToast.shownToastCount() > toasts }
    }

    /**
     * Sets the time, running on from the last [day] at [hour] in São Paulo, for both the app (its NTP
     * clock, PADate) and the server stand-in.
     */
    fun clockAt(day: DayOfWeek, hour: Int, minute: Int = 0) {
        val zone = ZoneId.of("America/Sao_Paulo")
        val now = ZonedDateTime.now(zone)
        var t = now.withHour(hour).withMinute(minute).withSecond(0).withNano(0)
        while (t.dayOfWeek != day || t.isAfter(now)) t = t.minusDays(1)
        val offset = t.toInstant().toEpochMilli() - System.currentTimeMillis()
        val clock = object : KronosClock {
            override fun getCurrentTimeMs() = System.currentTimeMillis() + offset
            override fun getElapsedTimeMs() = System.nanoTime() / 1_000_000
            override fun getCurrentNtpTimeMs(): Long? = getCurrentTimeMs()
            override fun getCurrentTime() = KronosTime(getCurrentTimeMs(), 0L)
            override fun sync() = true
            override fun syncInBackground() {}
            override fun shutdown() {}
        }
        PADate::class.java.getDeclaredField("kronosClock").apply { isAccessible = true }.set(null, clock)
        StubServer.clockOffset = offset
    }

    /** The host's location, granted to the app, as a GPS fix. */
    fun hostLocation(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = latitude
        location.longitude = longitude
        location.time = System.currentTimeMillis()
        shadowOf(manager).simulateLocation(location)
    }

    /** MainActivity opened as after log-in, once the home shows the city's balance and the vehicles. */
    fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { started.add(it) }.setup().get()
        waitUntil { note(main).startsWith("Saldo em") && vehicles(main).childCount > 0 }
        return main
    }

    fun note(main: MainActivity) = main.findViewById<TextView>(R.id.tvBalanceNote)!!.text.toString()

    fun balance(main: MainActivity) = main.findViewById<TextView>(R.id.tvBalanceValue)!!.text.toString()

    fun vehicles(main: MainActivity) = main.findViewById<RecyclerView>(R.id.listVehicles)!!

    /** The vehicle row's button ("Estacionar" or the countdown). */
    fun parkButton(main: MainActivity, row: Int) = vehicles(main).getChildAt(row).findViewById<TextView>(R.id.btnPark)!!

    /** The texts shown in a view tree. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The newest dialog on screen that shows [text]. */
    fun dialog(text: String): Dialog {
        waitUntil { showing(text) != null }
        return showing(text)!!
    }

    fun showing(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && texts(d.window!!.decorView).any { it.contains(text) }
    }

    /** The newest dialog on screen that holds the view [id]. */
    fun dialog(id: Int): Dialog {
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    /** A tap (press and release) on [view] at ([x], [y]). */
    fun touch(view: View, x: Float, y: Float) {
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { true }
    }

    /** Taps the view showing [text] in the dialog. */
    fun tap(dialog: Dialog, text: String) {
        find(dialog.window!!.decorView, text)!!.performClick()
        TestSupport.waitUntil { true }
    }

    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        v is TextView && v.text.toString() == text -> v
        else -> null
    }
}

/**
 * The host's geocoder for the tests that need one (Robolectric's answers nothing by name): the
 * nearest of a few known places within 1 km of a point, or the places whose street or city a name
 * holds.
 */
@Implements(Geocoder::class)
class ShadowStreetGeocoder {

    companion object {
        private fun place(street: String, city: String, latitude: Double, longitude: Double) = Address(Locale("pt", "BR")).apply {
            thoroughfare = street.ifEmpty { null }
            locality = city
            this.latitude = latitude
            this.longitude = longitude
        }

        val places = listOf(
            place("Rua Direita", "Ponte Nova", -20.4164, -42.9086),
            place("Praça Getúlio Vargas", "Ponte Nova", -20.4190, -42.9110),
            place("Avenida Sete de Setembro", "Salvador", -12.9850, -38.5140),
            place("", "Salvador", -12.9777, -38.5016))
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val distance = { a: Address -> Math.hypot(a.latitude - latitude, a.longitude - longitude) }
        return places.filter { distance(it) < 0.01 }.sortedBy(distance).take(maxResults)
    }

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { locationName.contains(it.thoroughfare ?: it.locality) }.take(maxResults)
}
