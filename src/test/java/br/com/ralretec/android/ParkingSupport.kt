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
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.TestSupport.waitUntil
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.util.PADate
import com.lyft.kronos.KronosClock
import com.lyft.kronos.KronosTime
import com.ncorti.slidetoact.SlideToActView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

/** What the parking job tests share: the app's clock, the host's location, the home screen and its dialogs. */
object ParkingSupport {

    /**
     * Sets the time, running on from [day] of last week at [hour]:[minute] in São Paulo, for both the
     * app (its NTP clock, PADate) and the server stand-in.
     */
    fun clockAt(day: DayOfWeek, hour: Int, minute: Int = 0) {
        val zone = ZoneId.of("America/Sao_Paulo")
        val lastWeek = LocalDate.now(zone).minusWeeks(1).with(DayOfWeek.MONDAY)
        val t = lastWeek.plusDays(day.value - 1L).atTime(hour, minute).atZone(zone)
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

    /**
     * Logs in (seed user 1 by default) on a Wednesday at [hour] and opens the home at the host's
     * location (Ponte Nova's centre by default), once it shows the city's balance, [shows].
     */
    fun cityHome(hour: Int = 10, latitude: Double = -20.4164, longitude: Double = -42.9086, shows: String = "R$ 25.00",
                 credential: String = "31988887777", method: Int = R.id.btn_phone_login): MainActivity {
        clockAt(DayOfWeek.WEDNESDAY, hour)
        TestSupport.logIn(credential, method = method)
        hostLocation(latitude, longitude)
        return home().also { main -> waitUntil { balance(main) == shows } }
    }

    /** MainActivity opened as after log-in, once the home shows the city's balance and the vehicles. */
    fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { note(main).startsWith("Saldo em") && vehicles(main).childCount > 0 }
        return main
    }

    fun note(main: MainActivity) = main.findViewById<TextView>(R.id.tvBalanceNote)!!.text.toString()

    fun balance(main: MainActivity) = main.findViewById<TextView>(R.id.tvBalanceValue)!!.text.toString()

    fun vehicles(main: MainActivity) = main.findViewById<RecyclerView>(R.id.listVehicles)!!

    /** The vehicle row's button ("Estacionar" or the countdown). */
    fun parkButton(main: MainActivity, row: Int) = vehicles(main).getChildAt(row).findViewById<TextView>(R.id.btnPark)!!

    /** The options of the park card's radio group [id] (rgVertical: values, rgHorizontal: rules or CAD counts). */
    fun options(main: MainActivity, id: Int = R.id.rgVertical) = texts(main.findViewById(id)!!)

    fun choose(main: MainActivity, option: String, id: Int = R.id.rgVertical) {
        val group = main.findViewById<RadioGroup>(id)!!
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == option }.isChecked = true
        waitUntil { true }
    }

    /** Taps the vehicle's park button, then chooses [option] on the park card, when given. */
    fun startParking(main: MainActivity, row: Int, option: String? = null) {
        parkButton(main, row).performClick()
        waitUntil { true }
        if (option != null) choose(main, option)
    }

    /** Taps "Ativar" on the park card. */
    fun activate(main: MainActivity) {
        main.findViewById<View>(R.id.btnAtivar)!!.performClick()
        waitUntil { true }
    }

    /** Slides the confirmation to activate. */
    fun confirm() {
        dialog(R.id.sliderActivate).findViewById<SlideToActView>(R.id.sliderActivate)!!.completeSlider()
        waitUntil { true }
    }

    /** Slides the confirmation to activate; returns the texts of the receipt that opens. */
    fun slide(): List<String> {
        confirm()
        return texts(receipt().window!!.decorView)
    }

    /** Parks the vehicle of [row] on [option]; returns the receipt's texts. */
    fun park(main: MainActivity, row: Int, option: String? = null): List<String> {
        startParking(main, row, option)
        activate(main)
        return slide()
    }

    fun receipt() = dialog(R.id.btnRenewReceipt)

    fun closeReceipt() {
        receipt().findViewById<View>(R.id.btnDialogCloseReceipt)!!.performClick()
        waitUntil { true }
    }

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
