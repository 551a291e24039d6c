/*
 * Holds one user-migration record as read by Gson. It implements Serializable so that standard
 * Java serialization can copy it.
 */
package br.com.ralretec.android.model.usuario;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMigrationStatus implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("conta_usuario_id")
    public Long contaUsuarioId;

    @SerializedName("prefeitura_id")
    public Long prefeituraId;

    @SerializedName("url_api_migracao")
    public String urlApiMigracao;

    /**
     * tentativas is a primitive int, so a missing key reads as 0. The boxed Long fields read as
     * null instead.
     */
    @SerializedName("tentativas")
    public int tentativas;

    @SerializedName("tipo_migracao")
    public String tipoMigracao;

    @SerializedName("valor_migrado")
    public Long valorMigrado;

}
