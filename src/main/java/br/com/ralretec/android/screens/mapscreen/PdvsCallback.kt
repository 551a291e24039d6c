/*
 * Handles a PDV request for one prefeituraId. On success it adds the id to
 * MapActivity.requestPdvsPrefectureIds, syncs the Realm store with the received PDVs and passes
 * the stored list for that prefeitura to the map manager. An HTTP error or an empty body is
 * recorded through Crashlytics.
 */
package br.com.ralretec.android.screens.mapscreen

import br.com.ralretec.android.model.RespostaPdvs
import br.com.ralretec.android.realm.PdvDao
import br.com.ralretec.android.util.Crashlytics

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PdvsCallback internal constructor(
        private val prefeituraId: Long,
        private val activity: MapActivity
) : Callback<RespostaPdvs> {
    override fun onFailure(call: Call<RespostaPdvs>, t: Throwable) {
        // Network IOExceptions are dropped; other throwables are recorded.
        if (t !is IOException) {
            Crashlytics.recordException(t)
        }
    }

    override fun onResponse(call: Call<RespostaPdvs>, response: Response<RespostaPdvs>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            MapActivity.requestPdvsPrefectureIds.add(prefeituraId)
            activity.mRealm.let { realm ->
                PdvDao(realm).also { dao ->
                    dao.deleteInvalidPdvs(prefeituraId, body.pdvs.map { it.id }.toTypedArray())
                    dao.copyToRealmOrUpdate(body.pdvs, prefeituraId)
                    activity.mGoogleMapManager.setPdvList(dao.findPdvs(prefeituraId))
                }
            }
        } else {
            Crashlytics.recordException(Exception("${response.code()}: ${response.errorBody()}"))
        }
    }
}
