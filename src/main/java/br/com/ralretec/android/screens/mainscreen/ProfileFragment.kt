/*
 * Profile tab that shows the logged-in user's name, e-mail and formatted mobile phone, and opens
 * an edit screen for each of them on tap. The view binding is valid only from onCreateView to
 * onDestroyView. onResume reads the user from a freshly opened Realm each time, so changes made in
 * the edit screens appear on return.
 */
package br.com.ralretec.android.screens.mainscreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.ralretec.android.R
import br.com.ralretec.android.activity.BaseActivity
import br.com.ralretec.android.activity.phone.AcoesTelefone
import br.com.ralretec.android.activity.phone.PhoneActivity
import br.com.ralretec.android.activity.user.AlterarEmailActivity
import br.com.ralretec.android.activity.user.AlterarSenhaActivity
import br.com.ralretec.android.databinding.LayoutContentPerfilBinding
import br.com.ralretec.android.helper.Formatter
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.screens.editprofileactivity.EditProfileActivity
import io.realm.Realm

class ProfileFragment : Fragment() {
    private var _binding: LayoutContentPerfilBinding? = null
    /**
     * Throws if used outside the onCreateView–onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutContentPerfilBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textUsuarioNome.setOnClickListener {
            val intent = Intent(context, EditProfileActivity::class.java)
            // The name tap sends this fixed action string; the phone tap below uses
            // AcoesTelefone.ALTERAR_TELEFONE's acao instead.
            intent.action = "RC_ACTION_EDIT_NAME"
            startActivity(intent)
        }

        binding.optionEmail.setOnClickListener {
            startActivity(Intent(context, AlterarEmailActivity::class.java))
        }
        binding.optionPassword.setOnClickListener {
            startActivity(Intent(context, AlterarSenhaActivity::class.java))
        }
        binding.optionTelefone.setOnClickListener {
            val intent = Intent(context, PhoneActivity::class.java)
            intent.action = AcoesTelefone.ALTERAR_TELEFONE.acao
            startActivity(intent)
        }
        (activity as BaseActivity).setToolbarTitle(R.string.title_activity_profile)
    }

    override fun onResume() {
        super.onResume()
        // Content is shown at once because the user is read synchronously below.
        binding.progressLayout.showContent()
        val realm = Realm.getDefaultInstance()
        val user = UsuarioDAO(realm).usuarioLogado
        binding.textUsuarioNome.text = user.nome
        binding.textUsuarioEmail.text = user.email
        binding.textUsuarioTelefone.text = Formatter.formatPhoneNumber(user.telefoneCelular, false)
        // The texts were copied into the views as strings, so closing the Realm here does not
        // affect them.
        realm.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here so the destroyed views
        // are not held.
        _binding = null
    }

    companion object {
        fun newInstance() = ProfileFragment()
    }
}
