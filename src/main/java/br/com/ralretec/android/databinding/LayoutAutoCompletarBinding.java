/*
 * Binds the layout_auto_completar layout, a RelativeLayout root with one RecyclerView for the
 * autocomplete list. inflate builds the tree and bind finds the list by id, throwing with the id's
 * name if it is absent. The binding only holds references and does not set up the RecyclerView.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class LayoutAutoCompletarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listAutoCompletar;

  private LayoutAutoCompletarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listAutoCompletar) {
    this.rootView = rootView;
    this.listAutoCompletar = listAutoCompletar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoCompletarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoCompletarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_auto_completar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoCompletarBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // With a single child, a break here always reports list_auto_completar.
    missingId: {
      id = R.id.list_auto_completar;
      RecyclerView listAutoCompletar = ViewBindings.findChildViewById(rootView, id);
      if (listAutoCompletar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutAutoCompletarBinding((RelativeLayout) rootView, listAutoCompletar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
