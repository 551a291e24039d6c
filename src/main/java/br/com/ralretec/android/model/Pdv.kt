/*
 * Point of sale record that Gson fills from JSON and Realm stores locally, keyed by id. Its fields
 * are @JvmField, so Kotlin generates no accessors for them. That leaves the explicit get/set
 * methods as the only accessors, with no name clash.
 */
package br.com.ralretec.android.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the class and its persisted accessors to be open so its generated proxies can
 * subclass and override them.
 */
open class Pdv : RealmObject() {
    /**
     * Primary key: Realm holds at most one stored Pdv per id.
     */
    @PrimaryKey
    @JvmField var id: Long = 0

    @JvmField var nome: String? = null

    @SerializedName("telefone_celular")
    @JvmField var telefone: String? = null

    /**
     * Latitude and longitude are both nullable, so a point of sale may lack coordinates; check
     * both before placing it on a map.
     */
    @JvmField var latitude: Double? = null

    @JvmField var longitude: Double? = null

    @SerializedName("endereco_logradouro")
    @JvmField var enderecoLogradouro: String? = null

    @SerializedName("endereco_numero")
    @JvmField var enderecoNumero: String? = null

    @SerializedName("endereco_bairro")
    @JvmField var enderecoBairro: String? = null

    @JvmField var prefeituraId: Long? = null

    /**
     * Not persisted by Realm. It is a runtime value set only through setDistance, so a Pdv loaded
     * from Realm starts with it null.
     */
    @Ignore
    @JvmField var distance: Float? = null

    open fun getId(): Long {
        return this.id
    }

    open fun setId(id: Long) {
        this.id = id
    }

    open fun getNome(): String? {
        return this.nome
    }

    open fun setNome(nome: String?) {
        this.nome = nome
    }

    open fun getTelefone(): String? {
        return this.telefone
    }

    open fun setTelefone(telefone: String?) {
        this.telefone = telefone
    }

    open fun getLatitude(): Double? {
        return this.latitude
    }

    open fun setLatitude(latitude: Double?) {
        this.latitude = latitude
    }

    open fun getLongitude(): Double? {
        return this.longitude
    }

    open fun setLongitude(longitude: Double?) {
        this.longitude = longitude
    }

    open fun getEnderecoLogradouro(): String? {
        return this.enderecoLogradouro
    }

    open fun setEnderecoLogradouro(enderecoLogradouro: String?) {
        this.enderecoLogradouro = enderecoLogradouro
    }

    open fun getEnderecoNumero(): String? {
        return this.enderecoNumero
    }

    open fun setEnderecoNumero(enderecoNumero: String?) {
        this.enderecoNumero = enderecoNumero
    }

    open fun getEnderecoBairro(): String? {
        return this.enderecoBairro
    }

    open fun setEnderecoBairro(enderecoBairro: String?) {
        this.enderecoBairro = enderecoBairro
    }

    open fun getPrefeituraId(): Long? {
        return this.prefeituraId
    }

    open fun setPrefeituraId(prefeituraId: Long?) {
        this.prefeituraId = prefeituraId
    }

    fun getDistance(): Float? {
        return this.distance
    }

    fun setDistance(distance: Float?) {
        this.distance = distance
    }
}
