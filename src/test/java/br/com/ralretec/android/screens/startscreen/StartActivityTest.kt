/*
 * Resolves the launcher through the package manager and checks that it is StartActivity. It then
 * builds the activity with that same launch intent. Finally it checks the intro pager's page
 * count, the two buttons' labels, and the activity each tap starts.
 */
package br.com.ralretec.android.screens.startscreen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import br.com.ralretec.android.R
import br.com.ralretec.android.screens.LoginActivity
import br.com.ralretec.android.screens.selectcity.SelectCityActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's launcher shows the intro cards with "Entrar" and "Cadastrar". */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun launcherShowsIntroAndItsButtons() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the test if the manifest declares no launcher.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(StartActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        // Posted work runs before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)!!.adapter!!.count)
        val signIn = activity.findViewById<Button>(R.id.btn_signin)!!
        val signUp = activity.findViewById<Button>(R.id.btn_signup)!!
        assertEquals("Entrar", signIn.text.toString())
        assertEquals("Cadastrar", signUp.text.toString())
        assertEquals(View.VISIBLE, signIn.visibility)

        signIn.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        signUp.performClick()
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(SelectCityActivity::class.java.name, next.component!!.className)
    }
}
