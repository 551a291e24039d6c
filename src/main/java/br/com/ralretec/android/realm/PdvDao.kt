/*
 * Queries, deletes and saves Pdv records in Realm, scoped by the prefeituraId field. Every save
 * first stamps the current time under the PDV_LAST_REQUEST_DATE shared value. lastUpdateDate reads
 * that stamp back, or 0 before any save.
 */
package br.com.ralretec.android.realm

import br.com.ralretec.android.model.Pdv
import br.com.ralretec.android.util.Helper
import br.com.ralretec.android.util.PADate
import io.realm.Realm
import io.realm.RealmResults

class PdvDao(realm: Realm) : RealmDAO<Pdv>(realm) {
    fun findPdvs(prefectureId: Long): RealmResults<Pdv> {
        // The result is a live RealmResults, and the !! requires realm to be non-null or the call
        // throws.
        return realm?.where(Pdv::class.java)?.equalTo("prefeituraId", prefectureId)?.findAll()!!
    }

    val lastUpdateDate: Long
        get() = Helper.getInstance().getSharedLong("PDV_LAST_REQUEST_DATE", 0L)

    fun deleteInvalidPdvs(prefectureId: Long, validPdvIds: Array<Long>) {
        // Builds the query before the transaction: pdvs of this prefecture whose id is not in
        // validPdvIds. deleteAllFromRealm then removes all matches in one transaction.
        val results: RealmResults<Pdv?>? = realm?.where(Pdv::class.java)
            ?.equalTo("prefeituraId", prefectureId)
            ?.and()?.not()?.`in`("id", validPdvIds)?.findAll()
        realm?.executeTransaction(Realm.Transaction { results?.deleteAllFromRealm() })
    }

    fun copyToRealmOrUpdate(pdvs: List<Pdv>, prefectureId: Long? = null) {
        // The stamp is written before any Realm write, so it advances even when pdvs is empty.
        Helper.getInstance()
            .setSharedLong("PDV_LAST_REQUEST_DATE", PADate.now().getTime())
            .saveSharedValues()
        // With a prefecture id, each pdv is tagged and saved in its own transaction
        if(prefectureId == null)
            // Without a prefecture id the whole list is saved in a single transaction, and each
            // pdv keeps the prefeituraId it already holds.
            realm?.executeTransaction { it?.copyToRealmOrUpdate<Pdv?>(pdvs) }
        else {
            for(pdv in pdvs) {
                pdv.prefeituraId = prefectureId
                realm?.executeTransaction { it?.copyToRealmOrUpdate<Pdv?>(pdv) }
            }
        }
    }

    override fun getClassType(): Class<Pdv> {
        return Pdv::class.java
    }
}
