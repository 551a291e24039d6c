/*
 * Stores the points of sale returned for one city. On success, the city id is marked as requested,
 * stored points whose ids are missing from the response are deleted, and the returned points are
 * upserted into the fragment's Realm. If that city is still the selected one, the drawer row is
 * then shown or hidden. Unsuccessful responses and non-IO failures are only reported.
 */
package br.com.ralretec.android.screens.mainscreen

import br.com.ralretec.android.model.RespostaPdvs
import br.com.ralretec.android.realm.PdvDao
import br.com.ralretec.android.realm.PrefeituraDAO
import br.com.ralretec.android.util.Crashlytics

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback that updates PDVs in local storage
 */
internal class PdvsUpdateCallback internal constructor(
    private val prefeituraId: Long,
    private val fragment: HomeFragment
) : Callback<RespostaPdvs> {

    override fun onFailure(call: Call<RespostaPdvs>, t: Throwable) {
        if (t !is IOException) {
            Crashlytics.recordException(t)
        }
    }

    override fun onResponse(call: Call<RespostaPdvs>, response: Response<RespostaPdvs>) {
        val respostaPdvs = response.body()
        if (response.isSuccessful && respostaPdvs != null) {
            // The city is added to the shared companion set only after a usable response, so a
            // failed request leaves it unmarked.
            HomeFragment.requestPdvsPrefectureIds.add(prefeituraId)
            val pdvDao = PdvDao(fragment.mRealm)
            pdvDao.deleteInvalidPdvs(prefeituraId, respostaPdvs.pdvs.map { pdv -> pdv.id }.toTypedArray())
            pdvDao.copyToRealmOrUpdate(respostaPdvs.pdvs, prefeituraId)
            // The drawer's points of sale row, set by the home before these were stored, follows
            // the same rule now that they are.
            val prefeitura = PrefeituraDAO(fragment.mRealm).findPrefeituraSelecionada()
            if (prefeitura?.id == prefeituraId) {
                // The row is shown only when the city's sigla is neither SAO nor SSA and at least
                // one point is stored for the city after this update.
                fragment.mActivity.setMenuItemVisibility(MainActivity.DRAWER_MENU_POS,
                        prefeitura.sigla !in arrayOf("SAO", "SSA") && pdvDao.findPdvs(prefeituraId).isNotEmpty())
            }
        } else {
            Crashlytics.log(response.code().toString() + ": " + response.errorBody())
        }
    }
}
