/*
 * Wraps the activity_register_data layout in typed references to a save button, name and password
 * fields, an image, a description text and a nested toolbar binding, all under a LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind finds each child by
 * id in a fixed order and fails on the first one that is absent. Every reference is final, so an
 * instance stays tied to the one tree it was bound from.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class ActivityRegisterDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAButton btnSave;

  @NonNull
  public final PAEditText etName;

  @NonNull
  public final PAEditText etPassword;

  @NonNull
  public final AppCompatImageView imgData;

  @NonNull
  public final TextView textDesc;

  /**
   * Holds a binding object for the included toolbar rather than the raw view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final AppToolbarBinding toolBarRegisterData;

  /**
   * The constructor is private, so an instance can only come from bind, which has already
   * null-checked every argument.
   */
  private ActivityRegisterDataBinding(@NonNull LinearLayout rootView, @NonNull PAButton btnSave,
      @NonNull PAEditText etName, @NonNull PAEditText etPassword,
      @NonNull AppCompatImageView imgData, @NonNull TextView textDesc,
      @NonNull AppToolbarBinding toolBarRegisterData) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etPassword = etPassword;
    this.imgData = imgData;
    this.textDesc = textDesc;
    this.toolBarRegisterData = toolBarRegisterData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root suitable layout parameters, and the inflater is told
   * not to attach it. Attaching is a separate addView call, which throws NullPointerException when
   * attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityRegisterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return, so reaching the code after it means a
    // lookup failed.
    missingId: {
      id = R.id.btnSave;
      PAButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etName;
      PAEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      PAEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgData;
      AppCompatImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.toolBarRegisterData;
      View toolBarRegisterData = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRegisterData == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolBarRegisterData = AppToolbarBinding.bind(toolBarRegisterData);

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all six lookups succeed.
      return new ActivityRegisterDataBinding((LinearLayout) rootView, btnSave, etName, etPassword,
          imgData, textDesc, binding_toolBarRegisterData);
    }
    // getResourceName yields "package:type/entry", e.g. "Missing required view with ID:
    // br.com.ralretec.android:id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
