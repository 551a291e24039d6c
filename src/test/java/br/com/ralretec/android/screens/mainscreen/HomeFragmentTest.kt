/*
 * Drives the home fragment of MainActivity through three situations. In the first, a login is set
 * up directly in Realm and LoginHelper. In the second, a real log-in against StubServer runs with
 * a host location set, and a second launch uses a location no city serves. In the third, a log-in
 * declines location and falls back to the city saved at registration. TestSupport supplies the
 * server, log-in and looper waits; ParkingSupport supplies the clock, host location, dialogs and
 * view lookups. Server tests fix the clock before logging in.
 */
package br.com.ralretec.android.screens.mainscreen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.ParkingSupport
import br.com.ralretec.android.R
import br.com.ralretec.android.TestSupport
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.ativacao.AtivacaoTempo
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.veiculo.Veiculo
import br.com.ralretec.android.retrofit.AtivacaoService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.util.Helper
import io.realm.Realm
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen a logged-in user lands on. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun homeOpensInMainActivityForLoggedInUser() {
        // Called before the activity is built, so the lifecycle tracking covers it.
        TestSupport.closeActivities()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Usuario().apply { id = 7; nome = "Maria" })
            it.copyToRealmOrUpdate(Veiculo().apply { placa = "ABC1D23" })
        }
        LoginHelper.login("token-7")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val home = activity.mHomeFragment!!
        assertTrue(home.isVisible)
        assertTrue(home.mActivity === activity)
        // With one vehicle and no running activation, the register button shows and the parking
        // card stays hidden.
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.btnRegisterVehicle)!!.visibility)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.cardPark)!!.visibility)
        assertEquals(1, home.requireView().findViewById<RecyclerView>(R.id.listVehicles)!!.layoutManager!!.itemCount)
    }

    /**
     * After log-in the home finds the city at the host's location and shows its balance, the
     * vehicles and a vehicle's running activation (started elsewhere); a location no city serves
     * is told so and leaves the home without a city.
     */
    @Test
    fun homeFindsCityAtLocationWithBalanceVehiclesAndActivations() {
        TestSupport.startServer()
        ParkingSupport.clockAt(DayOfWeek.WEDNESDAY, 10)
        TestSupport.logIn()
        val running = AtivacaoTempo().apply { veiculoUsuarioPlaca = "MOT0A12"; regraValorTempoId = 114 }
        // The activation is created straight through the service, so it is already running when
        // the home opens; 201 confirms the server accepted it.
        assertEquals(201, ServiceGenerator.service(AtivacaoService::class.java).ativarTempo(1, running).execute().code())
        // The host location is set before MainActivity is built, so the home finds this city on
        // creation.
        ParkingSupport.hostLocation(-20.4164, -42.9086)

        val main = ParkingSupport.home()
        assertEquals("Ponte Nova", main.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        // The balance arrives through a network callback, so the test waits instead of asserting
        // at once.
        TestSupport.waitUntil { ParkingSupport.balance(main) == "R$ 24.00" }
        val plates = (0..1).map { ParkingSupport.vehicles(main).getChildAt(it).findViewById<TextView>(R.id.tvPlate)!!.text.toString() }
        assertEquals(listOf("ABC1D23", "MOT0A12"), plates)
        assertEquals("Estacionar", ParkingSupport.parkButton(main, 0).text.toString())
        // The second vehicle's button shows its remaining time. startsWith("00:5") tolerates
        // minutes passing while waiting.
        TestSupport.waitUntil { ParkingSupport.parkButton(main, 1).text.startsWith("00:5") }

        main.finish()
        // Finishing and closing the first home keeps its callbacks from acting during the second
        // launch.
        TestSupport.closeActivities()
        ParkingSupport.hostLocation(-15.79, -47.88)
        val elsewhere = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.waitUntil { elsewhere.findViewById<View>(R.id.tvMapWarning)!!.visibility == View.VISIBLE }
        ParkingSupport.dialog("O Pare Azul não atua na localização selecionada.")
        assertEquals("Escolha uma cidade para ver o saldo.", ParkingSupport.note(elsewhere))
    }

    /** Without the location permission, the home uses the city chosen at registration. */
    @Test
    fun homeUsesRegistrationCityWithoutLocation() {
        TestSupport.startServer()
        ParkingSupport.clockAt(DayOfWeek.WEDNESDAY, 10)
        TestSupport.logIn()
        // As the registration's city step (SelectCityActivity) leaves it.
        Helper.getInstance().setSharedLong("selected_prefecture_id_on_register", 2)
            .setSharedString("selected_prefecture_name_on_register", "Prefeitura de Salvador").saveSharedValues()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Declining the permission prompt leaves the home without a location, so it uses the
        // stored city id 2.
        ParkingSupport.tap(ParkingSupport.dialog("O aplicativo precisa da sua localização"), "Agora não")
        TestSupport.waitUntil { ParkingSupport.balance(main) == "R$ 10.00" }
        assertEquals("Salvador", main.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
    }
}
