/*
 * Realm-persisted record of a saved credit card. The class is open so Realm can subclass it.
 * Fields are plain JVM fields with hand-written accessors.
 */
package br.com.ralretec.android.model.compra

import io.realm.RealmObject

open class CartaoCreditoFavorito: RealmObject {

    @JvmField var id: Long = 0
    @JvmField var tipo:String? = null
    @JvmField var bandeira:String? = null
    @JvmField var dataExpiracao:String? = null
    @JvmField var ultimosDigitos:String? = null
    @JvmField var referenciaExterna: String? = null
    @JvmField var gatewayId:Long = 0
    /**
     * Nullable, so null is kept apart from false.
     */
    @JvmField var valido:Boolean? = null

    /**
     * Realm needs a public no-argument constructor to instantiate stored objects.
     */
    constructor() : super() {

    }

    /**
     * Java callers read and write the fields through these accessors; Kotlin reads the fields.
     */
    fun getId(): Long {
        return id
    }

    fun setId(id: Long) {
        this.id = id
    }

    fun getTipo(): String? {
        return tipo
    }

    fun setTipo(tipo: String?) {
        this.tipo = tipo
    }

    fun getBandeira(): String? {
        return bandeira
    }

    fun setBandeira(bandeira: String?) {
        this.bandeira = bandeira
    }

    fun getDataExpiracao(): String? {
        return dataExpiracao
    }

    fun setDataExpiracao(dataExpiracao: String?) {
        this.dataExpiracao = dataExpiracao
    }

    fun getUltimosDigitos(): String? {
        return ultimosDigitos
    }

    fun setUltimosDigitos(ultimosDigitos: String?) {
        this.ultimosDigitos = ultimosDigitos
    }

    fun getReferenciaExterna(): String? {
        return referenciaExterna
    }

    fun setReferenciaExterna(referenciaExterna: String?) {
        this.referenciaExterna = referenciaExterna
    }

    fun getGatewayId(): Long {
        return gatewayId
    }

    fun setGatewayId(gatewayId: Long) {
        this.gatewayId = gatewayId
    }

    fun getValido(): Boolean? {
        return valido
    }

    fun setValido(valido: Boolean?) {
        this.valido = valido
    }

}
