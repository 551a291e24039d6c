/*
 * Binds the activity_current_activations layout, exposing its toolbar as a nested
 * AppToolbarBinding and its RecyclerView. inflate builds the tree and passes the root to bind.
 * bind looks up both children by id and throws a NullPointerException carrying the resource name
 * of whichever is missing first.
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

public final class ActivityCurrentActivationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RecyclerView listActivations;

  private ActivityCurrentActivationsBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull RecyclerView listActivations) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.listActivations = listActivations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentActivationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentActivationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent set the root's layout params while keeping
    // the layout's own root as the return value; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_current_activations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentActivationsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // This layout's toolbar is wrapped in AppToolbarBinding, whereas several other bindings here
      // use ToolbarBinding, so the toolbar's children are reached through that type.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.listActivations;
      RecyclerView listActivations = ViewBindings.findChildViewById(rootView, id);
      if (listActivations == null) {
        break missingId;
      }

      return new ActivityCurrentActivationsBinding((LinearLayout) rootView, binding_appToolbar,
          listActivations);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name such as
    // br.com.ralretec.android:id/listActivations for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
