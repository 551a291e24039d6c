/*
 * Binds the change-phone screen: a LinearLayout root with a toolbar include, a PAButton and two
 * PAEditText fields. inflate produces the root and hands it to bind, which finds the four children
 * in order and returns a binding only if each is present; otherwise it throws with the missing
 * id's resource name. Unlike some sibling screens, the root is reachable only through getRoot,
 * with no second named field.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class ActivityAlterarTelefoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton buttonAlterarTelefone;

  @NonNull
  public final PAEditText editCodigoVerificacao;

  @NonNull
  public final PAEditText editSenhaAtual;

  /**
   * Private, so instances come only from bind; rootView is the sole reference kept to the root.
   */
  private ActivityAlterarTelefoneBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull PAButton buttonAlterarTelefone,
      @NonNull PAEditText editCodigoVerificacao, @NonNull PAEditText editSenhaAtual) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonAlterarTelefone = buttonAlterarTelefone;
    this.editCodigoVerificacao = editCodigoVerificacao;
    this.editSenhaAtual = editSenhaAtual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterarTelefoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterarTelefoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alterar_telefone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterarTelefoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // No cast precedes the lookups here, so an absent child is reported by NullPointerException
      // before a wrong root type would be.
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.button_alterar_telefone;
      PAButton buttonAlterarTelefone = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlterarTelefone == null) {
        break missingId;
      }

      id = R.id.edit_codigo_verificacao;
      PAEditText editCodigoVerificacao = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoVerificacao == null) {
        break missingId;
      }

      id = R.id.edit_senha_atual;
      PAEditText editSenhaAtual = ViewBindings.findChildViewById(rootView, id);
      if (editSenhaAtual == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all four lookups, so a root of another type
      // fails with ClassCastException only once every child was found.
      return new ActivityAlterarTelefoneBinding((LinearLayout) rootView, binding_appToolbar,
          buttonAlterarTelefone, editCodigoVerificacao, editSenhaAtual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
