/*
 * Settings screen. onCreate inflates the view-bound layout and sets the action bar title. It shows
 * or hides an autostart notice depending on BootCompletedReceiver.ENABLED, then returns RESULT_OK
 * to the caller. The nested fragment loads alert preferences from an XML resource.
 */
package br.com.ralretec.android.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import br.com.ralretec.android.R
import br.com.ralretec.android.core.BootCompletedReceiver
import br.com.ralretec.android.databinding.ActivityConfiguracaoBinding

class ConfiguracaoActivity : BaseActivity() {
    private lateinit var binding: ActivityConfiguracaoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfiguracaoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        buildSupportActionBar(R.string.title_activity_configuracao, true)

        // The autostart notice appears only while the flag is false.
        binding.tvAvisoAutostart.visibility = if (BootCompletedReceiver.ENABLED) View.GONE else View.VISIBLE

        // This is set on every creation, so the caller always receives OK, whether or not any
        // setting changed.
        setResult(Activity.RESULT_OK)
    }

    class ConfiguracaoAlertasFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.configuracao_alertas, rootKey)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
