/*
 * Binds the layout_content_perfil layout, a ScrollView root holding three option rows, a
 * ProgressLayout and three PATextView fields. inflate builds the view tree and bind resolves all
 * seven children in a fixed order. The first missing child stops the search and its id is reported
 * in a NullPointerException, so a holder exists only with every reference set. PATextView and
 * ProgressLayout are types from this app, so the layout must declare those exact classes for the
 * typed lookups to succeed.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PATextView;
import br.com.ralretec.android.widget.ProgressLayout;

public final class LayoutContentPerfilBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout optionEmail;

  @NonNull
  public final LinearLayout optionPassword;

  @NonNull
  public final LinearLayout optionTelefone;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final PATextView textUsuarioEmail;

  @NonNull
  public final PATextView textUsuarioNome;

  @NonNull
  public final PATextView textUsuarioTelefone;

  private LayoutContentPerfilBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout optionEmail, @NonNull LinearLayout optionPassword,
      @NonNull LinearLayout optionTelefone, @NonNull ProgressLayout progressLayout,
      @NonNull PATextView textUsuarioEmail, @NonNull PATextView textUsuarioNome,
      @NonNull PATextView textUsuarioTelefone) {
    this.rootView = rootView;
    this.optionEmail = optionEmail;
    this.optionPassword = optionPassword;
    this.optionTelefone = optionTelefone;
    this.progressLayout = progressLayout;
    this.textUsuarioEmail = textUsuarioEmail;
    this.textUsuarioNome = textUsuarioNome;
    this.textUsuarioTelefone = textUsuarioTelefone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the ScrollView root gets default layout params and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but the root
    // is added only below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentPerfilBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // The lookup order is optionEmail, optionPassword, optionTelefone, progress_layout, then the
    // three text fields; for example, if optionPassword and textUsuarioNome are both missing, the
    // message names optionPassword.
    missingId: {
      id = R.id.optionEmail;
      LinearLayout optionEmail = ViewBindings.findChildViewById(rootView, id);
      if (optionEmail == null) {
        break missingId;
      }

      id = R.id.optionPassword;
      LinearLayout optionPassword = ViewBindings.findChildViewById(rootView, id);
      if (optionPassword == null) {
        break missingId;
      }

      id = R.id.optionTelefone;
      LinearLayout optionTelefone = ViewBindings.findChildViewById(rootView, id);
      if (optionTelefone == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The result is typed as ProgressLayout, so a view with this id declared as another class
      // throws ClassCastException here instead of breaking out.
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.textUsuarioEmail;
      // The same inferred-type rule applies to the three PATextView lookups: a plain TextView with
      // one of these ids fails the cast.
      PATextView textUsuarioEmail = ViewBindings.findChildViewById(rootView, id);
      if (textUsuarioEmail == null) {
        break missingId;
      }

      id = R.id.textUsuarioNome;
      PATextView textUsuarioNome = ViewBindings.findChildViewById(rootView, id);
      if (textUsuarioNome == null) {
        break missingId;
      }

      id = R.id.textUsuarioTelefone;
      PATextView textUsuarioTelefone = ViewBindings.findChildViewById(rootView, id);
      if (textUsuarioTelefone == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws if the layout's root is
      // not a ScrollView.
      return new LayoutContentPerfilBinding((ScrollView) rootView, optionEmail, optionPassword,
          optionTelefone, progressLayout, textUsuarioEmail, textUsuarioNome, textUsuarioTelefone);
    }
    // The name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
