/*
 * Wraps the help screen's layout, a LinearLayout root holding a toolbar include and a ListView, in
 * one object with a typed field per view. Callers either inflate the layout through inflate, which
 * ends in bind, or call bind on a root they already have. bind looks each required view up by id,
 * stops at the first absent one and throws, so an instance is returned only when every lookup
 * succeeded.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class ActivityAjudaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own id name; bind fills both from a single
   * cast of the root.
   */
  @NonNull
  public final LinearLayout activityVehicleList;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final ListView listAjuda;

  private ActivityAjudaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVehicleList, @NonNull ToolbarBinding appToolbar,
      @NonNull ListView listAjuda) {
    this.rootView = rootView;
    this.activityVehicleList = activityVehicleList;
    this.appToolbar = appToolbar;
    this.listAjuda = listAjuda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAjudaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAjudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ajuda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAjudaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      LinearLayout activityVehicleList = (LinearLayout) rootView;

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.listAjuda;
      ListView listAjuda = ViewBindings.findChildViewById(rootView, id);
      if (listAjuda == null) {
        break missingId;
      }

      return new ActivityAjudaBinding((LinearLayout) rootView, activityVehicleList,
          binding_appToolbar, listAjuda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
