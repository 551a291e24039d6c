/*
 * Handles the configuration fetch that ProcessNewLocationAction starts when no selected
 * configuration exists. With HTTP 200 it saves the received configuration and then starts the map
 * data requests: vagas, sensor vagas when the configuration has them, PDVs, areas, spaces in the
 * area and, for sigla "SSA", available addresses behind a progress dialog. On failure or any other
 * status it writes an empty configuration, but only when none is selected yet. The position Ref is
 * shared with the caller, which already set it.
 */
package br.com.ralretec.android.screens.mapscreen

import br.com.ralretec.android.model.prefeitura.Prefeitura
import br.com.ralretec.android.model.prefeitura.PrefeituraConfiguracao
import br.com.ralretec.android.model.prefeitura.PrefeituraResumo
import br.com.ralretec.android.widget.Dialog

import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrefeituraConfiguracaoCallback internal constructor(
        private val activity: MapActivity,
        private val resumo: PrefeituraResumo,
        private val prefeitura: Prefeitura,
        private val position: Ref.ObjectRef<LatLng>
) : Callback<PrefeituraConfiguracao> {

    override fun onFailure(call: Call<PrefeituraConfiguracao>, t: Throwable) {
        // A bare configuration keyed by resumo.id is created here only when no selected
        // configuration exists. Failures of any kind, network errors included, reach this branch.
        val configuracao = activity.mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
        if (configuracao == null) {
            activity.mRealm.beginTransaction()
            activity.mRealm.copyToRealmOrUpdate(PrefeituraConfiguracao().apply { prefeituraId = resumo.id })
            activity.mRealm.commitTransaction()
        }
    }

    override fun onResponse(call: Call<PrefeituraConfiguracao>, response: Response<PrefeituraConfiguracao>) {
        // Only 200 counts as success; any other code, even another 2xx, goes to the else branch.
        when (response.code()) {
            200 -> {
                val config = response.body()
                activity.mRealm.executeTransaction {
                    realm -> realm.copyToRealmOrUpdate(config!!)
                }

                // The requests start only after the configuration is committed, and the sensor
                // request depends on that configuration.
                activity.requestVagas(prefeitura.id, position.element!!.latitude, position.element!!.longitude)
                if (config?.temVagasSensorizadas()!!) {
                    activity.requestVagasSensorizadas(prefeitura.id, position.element!!.latitude, position.element!!.longitude)
                }
                activity.requestPdvs(prefeitura.id)
                activity.requestAreas(prefeitura.id)
                activity.requestSpacesInArea(prefeitura.id, position.element!!.latitude, position.element!!.longitude)
                if (prefeitura.sigla == "SSA") {
                    Dialog.showProgressDialog(activity)
                    activity.requestAvailableAddresses()
                }

                activity.updateAddressBar()
            }
            else -> {
                // Unlike onFailure, this fallback takes its id from the selected prefeitura rather
                // than resumo.id. Nothing is written when no prefeitura is selected.
                val configuracao = activity.mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()
                val selecionada = activity.mPrefeituraDAO.findPrefeituraSelecionada()
                if (configuracao == null && selecionada != null) {
                    activity.mRealm.beginTransaction()
                    activity.mRealm.copyToRealmOrUpdate(PrefeituraConfiguracao().apply { prefeituraId = selecionada.id })
                    activity.mRealm.commitTransaction()
                }
            }
        }
    }
}
