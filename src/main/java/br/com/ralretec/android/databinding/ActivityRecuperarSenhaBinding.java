/*
 * Binds the activity_recuperar_senha layout: a toolbar include, one PAButton and three PAEditText
 * fields under a LinearLayout root. inflate creates the tree and calls bind. bind finds the
 * children in declaration order, wraps the toolbar in a ToolbarBinding and builds the holder only
 * when all five are present. When one is absent, bind stops at it and throws a
 * NullPointerException carrying that resource's full name.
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

public final class ActivityRecuperarSenhaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ToolbarBinding type as the activity_pix holder, so code that sets up a toolbar
   * can accept either holder's appToolbar.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton buttonAlterarSenha;

  @NonNull
  public final PAEditText editCodigoVerificacao;

  @NonNull
  public final PAEditText editNovaSenha;

  @NonNull
  public final PAEditText editRepetirNovaSenha;

  private ActivityRecuperarSenhaBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull PAButton buttonAlterarSenha,
      @NonNull PAEditText editCodigoVerificacao, @NonNull PAEditText editNovaSenha,
      @NonNull PAEditText editRepetirNovaSenha) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonAlterarSenha = buttonAlterarSenha;
    this.editCodigoVerificacao = editCodigoVerificacao;
    this.editNovaSenha = editNovaSenha;
    this.editRepetirNovaSenha = editRepetirNovaSenha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root that bind needs; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.activity_recuperar_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecuperarSenhaBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the button is searched for, so it exists before any of
      // the later lookups.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      // The ids use underscores while the fields use camel case; callers see the field name, but
      // the error message shows the id, for example
      // "br.com.ralretec.android:id/button_alterar_senha".
      id = R.id.button_alterar_senha;
      PAButton buttonAlterarSenha = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlterarSenha == null) {
        break missingId;
      }

      id = R.id.edit_codigo_verificacao;
      PAEditText editCodigoVerificacao = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoVerificacao == null) {
        break missingId;
      }

      id = R.id.edit_nova_senha;
      PAEditText editNovaSenha = ViewBindings.findChildViewById(rootView, id);
      if (editNovaSenha == null) {
        break missingId;
      }

      id = R.id.edit_repetir_nova_senha;
      PAEditText editRepetirNovaSenha = ViewBindings.findChildViewById(rootView, id);
      if (editRepetirNovaSenha == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups succeed.
      return new ActivityRecuperarSenhaBinding((LinearLayout) rootView, binding_appToolbar,
          buttonAlterarSenha, editCodigoVerificacao, editNovaSenha, editRepetirNovaSenha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the first resource whose lookup returned null, so the message points at that
    // single view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
