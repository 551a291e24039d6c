/*
 * Binds the checkbox layout, a LinearLayout holding a CheckBox and a message TextView. inflate
 * builds the row, and bind looks up both children by ID, throwing with the resource name of the
 * first one that is missing.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class CheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is kept here; the checked state lives in the CheckBox itself and is read by
   * the caller.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView salgueiroMigrationMessage;

  private CheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView salgueiroMigrationMessage) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.salgueiroMigrationMessage = salgueiroMigrationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root and addView does the attaching.
    View root = inflater.inflate(R.layout.checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so if both views are absent the error names
      // R.id.checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.salgueiroMigrationMessage;
      TextView salgueiroMigrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (salgueiroMigrationMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // both lookups succeeded.
      return new CheckboxBinding((LinearLayout) rootView, checkbox, salgueiroMigrationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
