/*
 * Wraps an error and a resultado list. The generic parameter, named UserMigrationStatus, sets the
 * list's element type, which the caller's Gson type token supplies.
 */
package br.com.ralretec.android.model.usuario;

import br.com.ralretec.android.model.RespostaErro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMigrationStatusResponse<UserMigrationStatus> {

    @SerializedName("error")
    public RespostaErro error;

    @SerializedName("resultado")
    public List<UserMigrationStatus> resultado;



}
