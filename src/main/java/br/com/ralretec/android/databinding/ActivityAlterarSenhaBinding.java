/*
 * Binds the change-password screen: a LinearLayout root with a toolbar include, a PAButton, a
 * TextView and three PAEditText fields. inflate always routes through bind, which looks up the six
 * children in the order written, keeps the current id in a local so a failure can be reported, and
 * builds the instance only after all lookups pass. The first missing view aborts the rest and is
 * named in a NullPointerException.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class ActivityAlterarSenhaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityChangePassword;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton buttonAlterarSenha;

  @NonNull
  public final TextView editAlertaAlterarSenha;

  @NonNull
  public final PAEditText editNovaSenha;

  @NonNull
  public final PAEditText editRepetirSenha;

  @NonNull
  public final PAEditText editSenhaAtual;

  private ActivityAlterarSenhaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityChangePassword, @NonNull ToolbarBinding appToolbar,
      @NonNull PAButton buttonAlterarSenha, @NonNull TextView editAlertaAlterarSenha,
      @NonNull PAEditText editNovaSenha, @NonNull PAEditText editRepetirSenha,
      @NonNull PAEditText editSenhaAtual) {
    this.rootView = rootView;
    this.activityChangePassword = activityChangePassword;
    this.appToolbar = appToolbar;
    this.buttonAlterarSenha = buttonAlterarSenha;
    this.editAlertaAlterarSenha = editAlertaAlterarSenha;
    this.editNovaSenha = editNovaSenha;
    this.editRepetirSenha = editRepetirSenha;
    this.editSenhaAtual = editSenhaAtual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alterar_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterarSenhaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast happens before any lookup, so a non-LinearLayout root fails with ClassCastException
      // even if every child exists.
      LinearLayout activityChangePassword = (LinearLayout) rootView;

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      // Lookups run in the order written, so if both the button and edit_senha_atual are absent
      // the exception names button_alterar_senha and the later ids are never checked.
      id = R.id.button_alterar_senha;
      PAButton buttonAlterarSenha = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlterarSenha == null) {
        break missingId;
      }

      id = R.id.edit_alerta_alterar_senha;
      TextView editAlertaAlterarSenha = ViewBindings.findChildViewById(rootView, id);
      if (editAlertaAlterarSenha == null) {
        break missingId;
      }

      id = R.id.edit_nova_senha;
      PAEditText editNovaSenha = ViewBindings.findChildViewById(rootView, id);
      if (editNovaSenha == null) {
        break missingId;
      }

      id = R.id.edit_repetir_senha;
      PAEditText editRepetirSenha = ViewBindings.findChildViewById(rootView, id);
      if (editRepetirSenha == null) {
        break missingId;
      }

      id = R.id.edit_senha_atual;
      // Last lookup; reaching the constructor below means all six ids resolved.
      PAEditText editSenhaAtual = ViewBindings.findChildViewById(rootView, id);
      if (editSenhaAtual == null) {
        break missingId;
      }

      return new ActivityAlterarSenhaBinding((LinearLayout) rootView, activityChangePassword,
          binding_appToolbar, buttonAlterarSenha, editAlertaAlterarSenha, editNovaSenha,
          editRepetirSenha, editSenhaAtual);
    }
    // getResourceName returns the qualified form package:type/entry, so a missing edit_nova_senha
    // yields a message ending in ":id/edit_nova_senha" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
