/*
 * Builds the listitem_vehicle layout: a LinearLayout root holding a CheckBox, a LinearLayout, an
 * image view and two text views. The inflate overloads create the views and delegate to bind,
 * which resolves each child in order and throws naming the first missing id. The root is exposed
 * both by getRoot and as listItemVehicleRoot, which are the same object.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

@SuppressWarnings("all")
public final class ListitemVehicleBinding implements ViewBinding {
  /**
   * The same object as listItemVehicleRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAutoActivation;

  /**
   * Despite its name, this is a LinearLayout, and bind expects the view with this id to be one.
   */
  @NonNull
  public final LinearLayout imgBtnDelete;

  @NonNull
  public final ImageView imgVehicleType;

  @NonNull
  public final LinearLayout listItemVehicleRoot;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Reached only from bind, after every child lookup has returned non-null.
   */
  private ListitemVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAutoActivation, @NonNull LinearLayout imgBtnDelete,
      @NonNull ImageView imgVehicleType, @NonNull LinearLayout listItemVehicleRoot,
      @NonNull TextView tvPlate, @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.checkboxAutoActivation = checkboxAutoActivation;
    this.imgBtnDelete = imgBtnDelete;
    this.imgVehicleType = imgVehicleType;
    this.listItemVehicleRoot = listItemVehicleRoot;
    this.tvPlate = tvPlate;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root, not the parent, is returned. Attaching is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkboxAutoActivation;
      // The view with this id must be a CheckBox or a subclass, or the assignment throws
      // ClassCastException.
      CheckBox checkboxAutoActivation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAutoActivation == null) {
        break missingId;
      }

      id = R.id.imgBtnDelete;
      LinearLayout imgBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDelete == null) {
        break missingId;
      }

      id = R.id.imgVehicleType;
      ImageView imgVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleType == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup, so id keeps R.id.imgVehicleType here and this
      // name never appears in the error. A non-LinearLayout root throws ClassCastException here,
      // before tvPlate is looked up.
      LinearLayout listItemVehicleRoot = (LinearLayout) rootView;

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // This repeats the cast already done for listItemVehicleRoot, so it cannot fail at this
      // point.
      return new ListitemVehicleBinding((LinearLayout) rootView, checkboxAutoActivation, imgBtnDelete,
          imgVehicleType, listItemVehicleRoot, tvPlate, tvVehicle);
    }
    // Reports e.g. br.com.ralretec.android:id/tvPlate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
