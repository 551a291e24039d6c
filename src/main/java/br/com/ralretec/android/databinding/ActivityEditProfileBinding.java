/*
 * Binds the activity_edit_profile layout, which has no toolbar, to a PAButton, a PAEditText and a
 * TextView. inflate builds the tree, and bind looks each of the three up by id below the root. It
 * returns the binding when all exist and otherwise throws a NullPointerException with the missing
 * id's resource name.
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

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAButton btnSave;

  @NonNull
  public final PAEditText editTextName;

  @NonNull
  public final TextView textEditProfileDesc;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull PAButton btnSave,
      @NonNull PAEditText editTextName, @NonNull TextView textEditProfileDesc) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editTextName = editTextName;
    this.textEditProfileDesc = textEditProfileDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    // Unlike the toolbar layouts, the first lookup here is btnSave, so a layout missing every view
    // reports btnSave.
    missingId: {
      id = R.id.btnSave;
      PAButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editTextName;
      PAEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.textEditProfileDesc;
      TextView textEditProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (textEditProfileDesc == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnSave, editTextName,
          textEditProfileDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view even though no null is dereferenced; callers
    // catching it see, for example, Missing required view with ID:
    // br.com.ralretec.android:id/editTextName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
