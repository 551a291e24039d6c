/*
 * Builds the listitem_vehicle_main layout and holds a PAButton and three text views under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind resolves the four
 * ids in order and either returns a complete binding or throws naming the first absent id.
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

@SuppressWarnings("all")
public final class ListitemVehicleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the app's own PAButton class, so the view with this id in the layout must be a PAButton.
   */
  @NonNull
  public final PAButton btnPark;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvVehicleNote;

  /**
   * Called only from bind, once all four children have been found.
   */
  private ListitemVehicleMainBinding(@NonNull LinearLayout rootView, @NonNull PAButton btnPark,
      @NonNull TextView tvCar, @NonNull TextView tvPlate, @NonNull TextView tvVehicleNote) {
    this.rootView = rootView;
    this.btnPark = btnPark;
    this.tvCar = tvCar;
    this.tvPlate = tvPlate;
    this.tvVehicleNote = tvVehicleNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the root as the returned view. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.listitem_vehicle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVehicleMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPark;
      // The view with this id must be a PAButton or a subclass, or the assignment throws
      // ClassCastException.
      PAButton btnPark = ViewBindings.findChildViewById(rootView, id);
      if (btnPark == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      // Checked after btnPark and tvCar, so the error names only the earliest missing view in this
      // order.
      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvVehicleNote;
      TextView tvVehicleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNote == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout, or this cast throws.
      return new ListitemVehicleMainBinding((LinearLayout) rootView, btnPark, tvCar, tvPlate,
          tvVehicleNote);
    }
    // Reports e.g. br.com.ralretec.android:id/btnPark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
