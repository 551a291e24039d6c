/*
 * Builds the listitem_activation layout and keeps its image view and three text views in final
 * fields, so callers can use them without their own id lookups. Both inflate overloads pass the
 * new root to bind. bind looks up each child by id in a fixed order. It returns a filled binding,
 * or throws naming the first id it could not find. Nothing changes after construction.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

@SuppressWarnings("all")
public final class ListitemActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVehicleType;

  @NonNull
  public final TextView tvActivationLocation;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvTitlePlate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ListitemActivationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVehicleType, @NonNull TextView tvActivationLocation,
      @NonNull TextView tvActivationTime, @NonNull TextView tvTitlePlate) {
    this.rootView = rootView;
    this.imgVehicleType = imgVehicleType;
    this.tvActivationLocation = tvActivationLocation;
    this.tvActivationTime = tvActivationTime;
    this.tvTitlePlate = tvTitlePlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ListitemActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ListitemActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand still lets the inflater build the
    // root's layout parameters from parent, while root stays this layout's own view and not the
    // parent.
    View root = inflater.inflate(R.layout.listitem_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgVehicleType;
      ImageView imgVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleType == null) {
        break missingId;
      }

      id = R.id.tvActivationLocation;
      TextView tvActivationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationLocation == null) {
        break missingId;
      }

      id = R.id.tvActivationTime;
      TextView tvActivationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTime == null) {
        break missingId;
      }

      id = R.id.tvTitlePlate;
      TextView tvTitlePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlate == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ListitemActivationBinding((LinearLayout) rootView, imgVehicleType,
          tvActivationLocation, tvActivationTime, tvTitlePlate);
    }
    // Gives package:type/entry, e.g. br.com.ralretec.android:id/tvTitlePlate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
