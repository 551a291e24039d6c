/*
 * Holds typed references to the views of the activity_vehicle layout: a save button, plate and
 * description inputs with their labels, and a radio group with car, motorcycle and truck options.
 * Callers get an instance either from inflate, which builds the view tree from the layout
 * resource, or from bind, which wraps a tree that already exists. Both paths end in bind, which
 * looks up each child by ID and stops at the first one it cannot find. The object only keeps
 * references, and getRoot returns the LinearLayout the lookups started from.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAEditText;

public final class ActivityVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAButton btnSave;

  @NonNull
  public final PAEditText etDescription;

  @NonNull
  public final PAEditText etPlate;

  @NonNull
  public final RadioButton rbCar;

  @NonNull
  public final RadioButton rbMotorcycle;

  @NonNull
  public final RadioButton rbTruck;

  @NonNull
  public final RadioGroup rgVeiculo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTipoVeiculo;

  private ActivityVehicleBinding(@NonNull LinearLayout rootView, @NonNull PAButton btnSave,
      @NonNull PAEditText etDescription, @NonNull PAEditText etPlate, @NonNull RadioButton rbCar,
      @NonNull RadioButton rbMotorcycle, @NonNull RadioButton rbTruck,
      @NonNull RadioGroup rgVeiculo, @NonNull TextView tvDescription, @NonNull TextView tvPlate,
      @NonNull TextView tvTipoVeiculo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.etPlate = etPlate;
    this.rbCar = rbCar;
    this.rbMotorcycle = rbMotorcycle;
    this.rbTruck = rbTruck;
    this.rgVeiculo = rgVeiculo;
    this.tvDescription = tvDescription;
    this.tvPlate = tvPlate;
    this.tvTipoVeiculo = tvTipoVeiculo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so the caller has to add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters of the parent's type.
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_vehicle, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup leaves this labeled block at the first null and skips the constructor. For
    // example, if btnSave and etDescription are found but etPlate is absent, the break after that
    // lookup leaves id = R.id.etPlate and the message names that entry.
    missingId: {
      id = R.id.btnSave;
      PAButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDescription;
      PAEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etPlate;
      PAEditText etPlate = ViewBindings.findChildViewById(rootView, id);
      if (etPlate == null) {
        break missingId;
      }

      id = R.id.rbCar;
      RadioButton rbCar = ViewBindings.findChildViewById(rootView, id);
      if (rbCar == null) {
        break missingId;
      }

      id = R.id.rbMotorcycle;
      RadioButton rbMotorcycle = ViewBindings.findChildViewById(rootView, id);
      if (rbMotorcycle == null) {
        break missingId;
      }

      id = R.id.rbTruck;
      RadioButton rbTruck = ViewBindings.findChildViewById(rootView, id);
      if (rbTruck == null) {
        break missingId;
      }

      id = R.id.rgVeiculo;
      RadioGroup rgVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (rgVeiculo == null) {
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

      id = R.id.tvTipoVeiculo;
      TextView tvTipoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipoVeiculo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityVehicleBinding((LinearLayout) rootView, btnSave, etDescription, etPlate,
          rbCar, rbMotorcycle, rbTruck, rgVeiculo, tvDescription, tvPlate, tvTipoVeiculo);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Code that
    // handles a missing view must catch NullPointerException, the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
