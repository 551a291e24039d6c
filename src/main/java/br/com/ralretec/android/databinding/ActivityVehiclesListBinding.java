/*
 * Binds the activity_vehicles_list layout: an included toolbar, an add-vehicle button, an
 * empty-state text and a RecyclerView for the list. inflate builds the tree and then calls bind,
 * which resolves each child by ID in a fixed order and throws on the first one that is missing.
 * The toolbar is wrapped in its own AppToolbarBinding, so its children are reached through the
 * appToolbar field rather than directly from this class.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

public final class ActivityVehiclesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final PAButton btnAddVehicle;

  @NonNull
  public final TextView tvEmptyVehicles;

  @NonNull
  public final RecyclerView vehicleList;

  private ActivityVehiclesListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull PAButton btnAddVehicle,
      @NonNull TextView tvEmptyVehicles, @NonNull RecyclerView vehicleList) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnAddVehicle = btnAddVehicle;
    this.tvEmptyVehicles = tvEmptyVehicles;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout parameters
    // for that container, while the addView below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.activity_vehicles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // The included toolbar is fetched as a plain View and then typed by AppToolbarBinding.bind,
      // which checks its own children. A failure there throws with that nested view's ID and does
      // not pass through this block's exit.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.btnAddVehicle;
      PAButton btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicle == null) {
        break missingId;
      }

      id = R.id.tvEmptyVehicles;
      TextView tvEmptyVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVehicles == null) {
        break missingId;
      }

      id = R.id.vehicleList;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      return new ActivityVehiclesListBinding((LinearLayout) rootView, binding_appToolbar,
          btnAddVehicle, tvEmptyVehicles, vehicleList);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null. For
    // example, it is R.id.vehicleList when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
