/*
 * Applies a finished geocode to MapActivity. It saves the location, replaces the overlay marker
 * with a map marker, stores and selects the prefeitura, toggles the address list and banner for
 * sigla "SSA", moves the camera and clears the map. It then loads map data at once if a selected
 * configuration exists. Otherwise it fetches the configuration through
 * PrefeituraConfiguracaoCallback.
 */
package br.com.ralretec.android.screens.mapscreen

import android.view.View

import br.com.ralretec.android.model.prefeitura.Prefeitura
import br.com.ralretec.android.retrofit.PrefeituraService
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.screens.mapscreen.MapActivity.PrefeituraCallback
import br.com.ralretec.android.widget.Dialog

import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.internal.Ref

internal class ProcessNewLocationAction(
        private val activity: MapActivity,
        private val callback: PrefeituraCallback,
        private val prefeitura: Prefeitura
) : () -> Unit {
    override fun invoke() {
        activity.endereco = callback.safeEndereco()

        activity.mController.saveLocation(callback.geocoderCall.latitude, callback.geocoderCall.longitude)
        activity.binding.markerRalreTec.hide()
        // A map marker is created only when none exists. It is placed at the overlay view's screen
        // position, converted through the current map projection.
        if (activity.mGoogleMapManager.marker == null) {
            activity.mGoogleMapManager.createMarker(activity.binding.markerRalreTec.getPosition(activity.mGoogleMapManager.map.projection))
        }

        // The position is held in a Ref.ObjectRef so the city-centre branch below can overwrite it
        // and the same holder can be passed to PrefeituraConfiguracaoCallback.
        val position = Ref.ObjectRef<LatLng>().also {
            it.element = LatLng(callback.geocoderCall.latitude, callback.geocoderCall.longitude)
        }

        // The prefeitura is written to Realm before it is selected and before the selected resumo
        // is read for the toolbar title.
        activity.mRealm.executeTransaction {
            it.copyToRealmOrUpdate(prefeitura)
        }

        activity.mController.setPrefeituraSelecionada(prefeitura)
        activity.setToolbarTitle(activity.mPrefeituraDAO.findPrefeituraResumoSelecionada()?.cidade)
        if (prefeitura.sigla == "SSA") {
            activity.binding.llListaEnderecos.visibility = View.VISIBLE
            activity.updateBannerVisibility(true)
        } else {
            activity.binding.llListaEnderecos.visibility = View.GONE
            activity.updateBannerVisibility(false)
        }

        // For a city-level result the camera targets the city centre, and each null coordinate
        // falls back to the geocoded one. For example, centroCidade [null, -46.6] with a geocode
        // of (-23.5, -46.7) gives (-23.5, -46.6).
        if (callback.isCity) {
            val lat = prefeitura.centroCidade[0] ?: callback.geocoderCall.latitude
            val lng = prefeitura.centroCidade[1] ?: callback.geocoderCall.longitude
            position.element = LatLng(lat, lng)
        }
        activity.mGoogleMapManager.markerPosition = position.element!!
        activity.mGoogleMapManager.moveCamera(position.element!!, 16f, true)
        activity.mLastAddressRequested = callback.safeAddress()

        val configuracao = activity.mPrefeituraDAO.findPrefeituraConfiguracaoSelecionada()

        activity.mGoogleMapManager.clear()

        if (configuracao == null) {
            // Without a configuration, sigla "SAO" skips the configuration fetch and requests only
            // vagas.
            if (prefeitura.sigla == "SAO") {
                activity.requestVagas(prefeitura.id, position.element!!.latitude, position.element!!.longitude)
                activity.updateAddressBar()
                return
            }

            // If no resumo is selected, no request is made and the address bar is not updated.
            activity.mPrefeituraDAO.findPrefeituraResumoSelecionada()?.let { resumo ->
                val service = ServiceGenerator.service(PrefeituraService::class.java)
                val call = service.configuracao(resumo.id)
                call.enqueue(PrefeituraConfiguracaoCallback(activity, resumo, prefeitura, position))
            }
        } else {
            // This sequence matches the 200 branch of PrefeituraConfiguracaoCallback.onResponse.
            activity.requestVagas(prefeitura.id, position.element!!.latitude, position.element!!.longitude)
            if (configuracao.temVagasSensorizadas()) {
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
    }
}
