/*
 * Lets the user pick a city hall before phone registration. onCreate inflates the layout, wires
 * the register button and asks PrefeituraService for all city halls. GetCitiesCallback caches the
 * reply in Realm, builds the city-name list behind a hint entry and fills the spinner. Picking a
 * city sets selectedCity and shows the button, which saves the city's id and name in shared
 * preferences and opens RegisterPhoneActivity. The registration result decides whether this screen
 * closes and passes that result back to its caller.
 */
package br.com.ralretec.android.screens.selectcity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import androidx.preference.PreferenceManager

import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.phone.AcoesTelefone
import br.com.ralretec.android.databinding.ActivitySelectCityBinding
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.screens.RegisterPhoneActivity
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.widget.Dialog

import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectCityActivity : BaseActivity() {

    private var _binding: ActivitySelectCityBinding? = null
    lateinit var listaPrefeituras : List<PrefeituraResumo>
    lateinit var selectCityString : String

    @Suppress("PrivatePropertyName")
    var selectedCity : PrefeituraResumo? = null

    var selectedCityButton : Button? = null

    private var spinner: Spinner? = null
    /**
     * Spinner items: the hint at index 0, then one city name for each entry of listaPrefeituras in
     * the same order, so a city's spinner position is its list index plus one.
     */
    val cities = ArrayList<String>()
    private val mSharedPrefs : Helper = Helper.getInstance()

    /**
     * Non-null only once onCreate has inflated the layout; reading binding before that throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivitySelectCityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        buildSupportActionBar(R.string.select_city_app_bar, true)

        // The help icon in the shared toolbar layout is hidden on this screen.
        binding.appToolBarCity.helpToolbarIcon.visibility = View.GONE

        val ralreTecService = ServiceGenerator.service(PrefeituraService::class.java)

        val call = ralreTecService.todas(Helper.getAndroidInfo(), Helper.getAppInfo(), Helper.getPhoneInfo())

        selectedCityButton = binding.textButtonCityRegister
        selectedCityButton?.setOnClickListener {
            startRegisterPhoneActivity()
        }

        call.enqueue(GetCitiesCallback())

        // This is set after enqueue but still in time, because Retrofit on Android delivers the
        // callback on the main thread, which runs it only after onCreate returns.
        selectCityString = getString(R.string.select_city_here)
    }

    inner class GetCitiesCallback : Callback<List<PrefeituraResumo>> {

        override fun onResponse(call: Call<List<PrefeituraResumo>>,
                                response: Response<List<PrefeituraResumo>>) {
            Dialog.hideProgressDialog()

            // Any status other than 200 ends here, and neither cities nor the spinner is filled.
            if (response.code() != HttpURLConnection.HTTP_OK)
                return

            // Every cached PrefeituraResumo is deleted and the new list is written in one
            // transaction, so the cache then holds only this reply.
            mRealm.beginTransaction()
            mRealm.delete(PrefeituraResumo::class.java)
            mRealm.copyToRealmOrUpdate(response.body()!!)
            mRealm.commitTransaction()

            val prefeituras = response.body()!!
            // The hint goes in before the names, which shifts every city one position down in the
            // spinner.
            cities.add(selectCityString)
            listaPrefeituras = prefeituras
            for(prefeitura in prefeituras) {
                cities.add(prefeitura.cidade)
            }

            setUpSpinner()
        }

        override fun onFailure(call: Call<List<PrefeituraResumo>>, t: Throwable) {
            Dialog.hideProgressDialog()
            binding.progressVerificationCityLoading.visibility = View.GONE
            Dialog.alertOk(this@SelectCityActivity, R.string.mensagem_falha_conexao, 0).show()
            t.printStackTrace()
        }

        fun setUpSpinner() {
            binding.progressVerificationCityLoading.visibility = View.GONE

            spinner = binding.selectCitySpinner
            spinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected (
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int, id: Long) {
                       // Position 0 is the hint, so it hides the register button instead of
                       // choosing a city.
                       if(position != 0) {
                          selectedCityButton!!.text = applicationContext.getString(
                              R.string.select_city_register_button, cities.get(position))
                          // The match is by name, so if two entries share a city name the first
                          // one wins; for example, position 2 reads cities[2] and picks the first
                          // city hall whose cidade equals it.
                          selectedCity = listaPrefeituras.firstOrNull { prefeitura ->
                              prefeitura.cidade == cities.get(position)
                          }
                          selectedCityButton!!.visibility = View.VISIBLE
                       } else {
                           selectedCityButton!!.visibility = View.GONE
                       }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    // With nothing selected there is no city to register with, so the button is
                    // hidden.
                    selectedCityButton!!.visibility = View.GONE
                }
            }

            // Creating adapter for spinner
            val dataAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
                this@SelectCityActivity,
                android.R.layout.simple_spinner_dropdown_item,
                cities) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view: View = super.getDropDownView(position, convertView, parent)
                    val tv: TextView = view as TextView
                    // The text check limits the gray hint styling to the hint entry itself.
                    if (position == 0 && tv.text == selectCityString) {
                        // Set the hint text color gray
                        tv.setTextColor(Color.LTGRAY)
                    } else {
                        tv.setTextColor(Color.BLACK)
                    }
                    return view
                }
            }

            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // attaching data adapter to spinner
            spinner?.adapter = dataAdapter
            spinner?.visibility = View.VISIBLE
        }
    }

    private fun startRegisterPhoneActivity() {
        val editor = PreferenceManager
            .getDefaultSharedPreferences(baseContext)
            .edit()

        // The register button is visible only after a pick has assigned selectedCity.
        val prefeitura = selectedCity!!

        // The chosen id and name are kept under these keys for the registration flow, and the id
        // also travels as the SELECTED_PREFECTURE_ID extra.
        mSharedPrefs.setSharedLong("selected_prefecture_id_on_register", prefeitura.id)
        mSharedPrefs.setSharedString("selected_prefecture_name_on_register", prefeitura.nome)

        editor.commit()
        editor.apply()

        val intent = Intent(this, RegisterPhoneActivity::class.java)
        intent.action = AcoesTelefone.VALIDAR_REGISTRO.acao

        intent.putExtra(SELECTED_PREFECTURE_ID, selectedCity!!.id)

        // RC_REGISTER lets onActivityResult recognise the answer to this request.
        startActivityForResult(intent, RC_REGISTER)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful registration, or the user-exists dialog's choice (log in: 60, recover the
        // password: 61, with the phone), closes this screen and hands that result to the caller.
        // Any other result keeps the user on city selection.
        if (requestCode == RC_REGISTER && (resultCode == Activity.RESULT_OK
                    || resultCode == RegisterPhoneActivity.RESULT_REDIRECT_USER_LOGIN
                    || resultCode == RegisterPhoneActivity.RESULT_REDIRECT_RECOVER_PASSWORD)) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        const val RC_REGISTER = 333
        const val SELECTED_PREFECTURE_ID = "selected_prefecture_id"
    }
}
