/*
 * Gives typed access to the views of the dialog_veiculo_add layout: a ScrollView root holding a
 * PAButton, a close ImageButton, an AppCompatImageView and four TextViews. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required child by id and
 * either builds the holder through the private constructor or throws at the first child it cannot
 * find. A caller therefore never receives a half-filled holder, and every public field is non-null
 * once construction succeeds.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

public final class DialogVeiculoAddBinding implements ViewBinding {
  /**
   * Root of the tree that bind received and getRoot returns. bind casts the given view to
   * ScrollView, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PAButton btnAdd;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final AppCompatImageView imgVehicleType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvVehicleTypeDesc;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all seven
   * lookups have found their view.
   */
  private DialogVeiculoAddBinding(@NonNull ScrollView rootView, @NonNull PAButton btnAdd,
      @NonNull ImageButton btnDialogClose, @NonNull AppCompatImageView imgVehicleType,
      @NonNull TextView tvDescription, @NonNull TextView tvPlate, @NonNull TextView tvVehicleType,
      @NonNull TextView tvVehicleTypeDesc) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDialogClose = btnDialogClose;
    this.imgVehicleType = imgVehicleType;
    this.tvDescription = tvDescription;
    this.tvPlate = tvPlate;
    this.tvVehicleType = tvVehicleType;
    this.tvVehicleTypeDesc = tvVehicleTypeDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVeiculoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVeiculoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout's own root rather than
    // the parent, which is what bind needs. The parent still supplies layout params, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_veiculo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVeiculoAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, and only the first absent view is reported. If imgVehicleType
    // and tvPlate are both missing, the third check breaks out and the message names only
    // imgVehicleType.
    missingId: {
      id = R.id.btnAdd;
      PAButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.imgVehicleType;
      AppCompatImageView imgVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleType == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tvVehicleTypeDesc;
      TextView tvVehicleTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeDesc == null) {
        break missingId;
      }

      return new DialogVeiculoAddBinding((ScrollView) rootView, btnAdd, btnDialogClose,
          imgVehicleType, tvDescription, tvPlate, tvVehicleType, tvVehicleTypeDesc);
    }
    // id still holds the id of the view that failed its check. getResourceName turns it into the
    // package:type/entry form, so the message names the entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
