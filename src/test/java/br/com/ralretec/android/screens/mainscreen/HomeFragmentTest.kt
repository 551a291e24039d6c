package br.com.ralretec.android.screens.mainscreen

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.ralretec.android.R
import br.com.ralretec.android.TestSupport
import br.com.ralretec.android.helper.LoginHelper
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.model.veiculo.Veiculo
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8: the home screen a logged-in user lands on, with the vehicles stored for the account. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun homeOpensInMainActivityForLoggedInUser() {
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
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.btnRegisterVehicle)!!.visibility)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.cardPark)!!.visibility)
        assertEquals(1, home.requireView().findViewById<RecyclerView>(R.id.listVehicles)!!.layoutManager!!.itemCount)
    }
}
