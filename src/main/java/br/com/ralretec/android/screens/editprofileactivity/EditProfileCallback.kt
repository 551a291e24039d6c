/*
 * Handles the reply to a profile edit sent by EditProfileActivity, and every path first hides the
 * progress dialog. A successful response writes value into the first Usuario in Realm inside a
 * transaction, shows a toast and finishes the context if it is a BaseActivity. An IOException gets
 * a connection message. Other exceptions are recorded in Crashlytics, and an unsuccessful HTTP
 * reply only shows a toast.
 */
package br.com.ralretec.android.screens.editprofileactivity

import android.content.Context
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.model.usuario.Usuario
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.widget.Dialog
import io.realm.Realm
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class EditProfileCallback(private val context: Context, private val action: String, private val value : String, private val realm: Realm) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        Dialog.hideProgressDialog()
        if(t is IOException) {
            Dialog.toast(context, "Tivemos um problema de conexão, verifique sua internet")
        } else {
            Crashlytics.recordException(t)
            Dialog.toast(context, "Tivemos um problema ao alterar a informação, por favor, tente novamente")
        }
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        Dialog.hideProgressDialog()
        if(response.isSuccessful){
            // If the action is not recognised or no Usuario exists, the transaction commits with
            // no change and the success toast still shows.
            realm.executeTransaction {
                val usuario = realm.where(Usuario::class.java).findFirst()
                when (action) {
                    EditProfileActivity.RC_ACTION_EDIT_NAME -> {
                       if (usuario != null) usuario.nome = value
                    }
                }
            }

            Dialog.toast(context, "Alteração feita com sucesso!")
            (context as? BaseActivity)?.finish()
        } else{
            Dialog.toast(context, "Tivemos um problema ao alterar a informação, por favor, tente novamente")
        }
    }
}
