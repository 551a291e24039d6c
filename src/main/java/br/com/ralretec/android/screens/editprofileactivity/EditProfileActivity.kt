/*
 * Lets the logged-in user change their name, with the intent action choosing the mode. If no user
 * is logged in, onCreate closes the screen. For RC_ACTION_EDIT_NAME it fills the field, validates
 * on save and sends the space-cleared name to the profile service. EditProfileCallback then stores
 * the name in Realm and finishes the screen. Any other action only logs and shows an error toast,
 * and the screen stays open.
 */
package br.com.ralretec.android.screens.editprofileactivity

import android.os.Bundle
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.databinding.ActivityEditProfileBinding
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.util.Crashlytics
import br.com.ralretec.android.util.KeyboardUtil
import br.com.ralretec.android.util.ValidationUtil
import br.com.ralretec.android.widget.Dialog

class EditProfileActivity : BaseActivity() {

    companion object {
        /**
         * Serves as the intent action this screen accepts and as the tag EditProfileCallback
         * checks before writing to Realm.
         */
        const val RC_ACTION_EDIT_NAME = "RC_ACTION_EDIT_NAME"
    }

    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        buildSupportActionBar(R.string.change_name, true)

        val usuario = UsuarioDAO(mRealm).usuarioLogado
        if (usuario == null) {
            Dialog.toast(this, "Tivemos um problema com o seu login.\nPor favor, faça login novamente.")
            finish()
            // The return is needed because finish only schedules closing; without it, the code
            // below would still run with a null user.
            return
        }

        when (intent.action) {
            RC_ACTION_EDIT_NAME -> {
                setToolbarTitle(R.string.change_name)
                binding.textEditProfileDesc.setText(R.string.edit_name_desc)
                // The field is filled only on first creation, so text restored after recreation is
                // not replaced by the stored name.
                if (savedInstanceState == null) {
                    binding.editTextName.setText(usuario.nome)
                }
                binding.btnSave.setOnClickListener {
                    val error = binding.editTextName.validate({ ValidationUtil.isValidName(it) }, R.string.error_invalid_name)
                    // A non-null result means the name failed ValidationUtil.isValidName, and
                    // focus goes back to the field instead of sending.
                    if (error == null) {
                        Dialog.showProgressDialog(this, "Salvando...")
                        // The same space-cleared text is sent to the server and later written
                        // locally, so both copies match.
                        val trim = binding.editTextName.spaceClearedText
                        val call = ServiceGenerator.service(UsuarioService::class.java).editProfile(mapOf("nome" to trim))
                        // The callback hides the progress dialog opened above on success, on an
                        // unsuccessful reply and on failure.
                        call.enqueue(EditProfileCallback(this,RC_ACTION_EDIT_NAME, trim, mRealm))
                    } else {
                        focusOnEditText()
                    }
                }
            }
            else -> {
                Crashlytics.log("EditProfileActivity: received action RC_ACTION_EDIT_NAME")
                Dialog.toast(this, "Ops, ocorreu um problema interno.\nJá recebemos problema e vamos arruma-lo")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard reopens when the user comes back from another
        // screen.
        focusOnEditText()
    }

    private fun focusOnEditText() {
        binding.editTextName.requestFocus()
        KeyboardUtil.showSoftInputWindow(binding.editTextName)
    }
}
