/*
 * Binds the change-email screen: a LinearLayout root with a toolbar include, a PAButton and two
 * PAEditText fields, each exposed as a final field. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then pass the root to bind. bind resolves
 * the views in a fixed order and returns only when all four are found; a missing view ends the
 * lookup there and the exception names its id.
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

public final class ActivityAlterarEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityChangeEmail;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final PAButton buttonAlterarEmail;

  @NonNull
  public final PAEditText editConfirmarNovoEmail;

  @NonNull
  public final PAEditText editNovoEmail;

  private ActivityAlterarEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityChangeEmail, @NonNull ToolbarBinding appToolbar,
      @NonNull PAButton buttonAlterarEmail, @NonNull PAEditText editConfirmarNovoEmail,
      @NonNull PAEditText editNovoEmail) {
    this.rootView = rootView;
    this.activityChangeEmail = activityChangeEmail;
    this.appToolbar = appToolbar;
    this.buttonAlterarEmail = buttonAlterarEmail;
    this.editConfirmarNovoEmail = editConfirmarNovoEmail;
    this.editNovoEmail = editNovoEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterarEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterarEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards gives the same attached tree while still
    // letting the parent shape the root's layout params; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_alterar_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterarEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a LinearLayout;
      // the same reference ends up stored twice, as rootView and activityChangeEmail.
      LinearLayout activityChangeEmail = (LinearLayout) rootView;

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The included toolbar's root is handed to ToolbarBinding.bind, so the field holds that
      // nested binding rather than a View.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.button_alterar_email;
      // The lookup's result type is inferred from the variable, so a view with this id but of
      // another class raises ClassCastException here instead of reaching the null check.
      PAButton buttonAlterarEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlterarEmail == null) {
        break missingId;
      }

      id = R.id.edit_confirmar_novo_email;
      PAEditText editConfirmarNovoEmail = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmarNovoEmail == null) {
        break missingId;
      }

      id = R.id.edit_novo_email;
      PAEditText editNovoEmail = ViewBindings.findChildViewById(rootView, id);
      if (editNovoEmail == null) {
        break missingId;
      }

      return new ActivityAlterarEmailBinding((LinearLayout) rootView, activityChangeEmail,
          binding_appToolbar, buttonAlterarEmail, editConfirmarNovoEmail, editNovoEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
