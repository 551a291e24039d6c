/*
 * Binds the activity_debit_bank layout to a nested AppToolbarBinding, a plain View and a
 * RecyclerView. inflate produces the tree and bind resolves each child by id from the root. It
 * builds the binding once all three exist and otherwise throws with the missing id's name.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class ActivityDebitBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding appToolbar;

  /**
   * Typed only as View, so any widget with id line satisfies bind; callers get no narrower type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listBanks;

  private ActivityDebitBankBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull View line,
      @NonNull RecyclerView listBanks) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.line = line;
    this.listBanks = listBanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debit_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitBankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    // The block runs the lookups in order app_toolbar, line, listBanks; a break skips the
    // constructor and leaves id at the failed lookup for the throw below.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listBanks;
      // findChildViewById is generic, so the result is cast to RecyclerView at this assignment; a
      // view of another type under this id throws ClassCastException, not the missing-view error.
      RecyclerView listBanks = ViewBindings.findChildViewById(rootView, id);
      if (listBanks == null) {
        break missingId;
      }

      return new ActivityDebitBankBinding((LinearLayout) rootView, binding_appToolbar, line,
          listBanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
