/*
 * Reads points of sale from Realm, by default Realm's default instance, for the prefecture
 * currently selected through PrefeituraDAO. It passes them to the callback synchronously. With no
 * selection it reports NO_PREFECTURE and an empty list. In both cases the timestamp comes from
 * PdvDao.lastUpdateDate.
 */
package br.com.ralretec.android.screens.poslistscreen

import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.realm.PdvDao
import br.com.ralretec.android.realm.PrefeituraDAO
import io.realm.Realm

class PosListDataSource(
        private val realm: Realm = Realm.getDefaultInstance()
) : PosListContractDataSource {

    override fun loadPos(callback: (response: LoadPosResponse, pos: List<Pdv>, timestamp: Long) -> Unit) {
        val pref = PrefeituraDAO(realm)
        val pdvDao = PdvDao(realm)
        val prefId = pref.findPrefeituraSelecionada()?.id
        if (prefId == null) {
            callback.invoke(LoadPosResponse.NO_PREFECTURE, arrayListOf(), pdvDao.lastUpdateDate)
        } else {
            val posList = pdvDao.findPdvs(prefId)
            callback.invoke(LoadPosResponse.RESPONSE_OK, posList, pdvDao.lastUpdateDate)
        }
    }

}
