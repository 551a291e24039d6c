/*
 * Finds each generated binding class on the test classpath and calls its static
 * inflate(LayoutInflater) by reflection, using the inflater of a set-up FragmentActivity. Each
 * failure is kept as a line naming the class and its cause, so one run reports every broken layout
 * instead of stopping at the first.
 */
package br.com.ralretec.android

import android.app.Application
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout inflates through its binding class and holds each view the binding looks up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().layoutInflater
        // The databinding package is read as a directory, so the compiled classes must sit on disk
        // rather than inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("br/com/ralretec/android/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }

        val failures = names.mapNotNull { name ->
            runCatching {
                // When the cause is present it is reported, because Method.invoke wraps the
                // exception thrown by inflate in an InvocationTargetException.
                Class.forName("br.com.ralretec.android.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }

        assertEquals(104, names.size)
        // Comparing against an empty string makes a failing assertion print every collected
        // failure at once.
        assertEquals("", failures.joinToString("\n"))
    }
}
