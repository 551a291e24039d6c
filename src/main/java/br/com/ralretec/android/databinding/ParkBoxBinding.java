/*
 * Holds typed references to the views of the park_box layout, so callers can reach its buttons,
 * radio groups and text views without repeated lookups. Callers get an instance through one of the
 * inflate methods, which inflate the layout and hand the root to bind, or they call bind directly
 * on a root that is already inflated. bind looks up twelve children by ID in a fixed order and
 * builds the instance only when every lookup finds a view; otherwise it throws, naming the first
 * missing ID. The fields are final and set only in the private constructor, so the references do
 * not change after binding.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

public final class ParkBoxBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as rootParkBox, because bind
   * fills both from the root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PAButton btnAtivar;

  @NonNull
  public final PAButton btnChangeAddress;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout layoutEndereco;

  @NonNull
  public final RadioGroup rgHorizontal;

  @NonNull
  public final RadioGroup rgVertical;

  /**
   * Not looked up by ID: bind fills this field with the root view itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootParkBox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEndereco;

  @NonNull
  public final TextView tvHorizontalSelection;

  @NonNull
  public final TextView tvPlaca;

  @NonNull
  public final TextView tvSelectionVertical;

  /**
   * Private so that instances come only from bind, which has already checked that each looked-up
   * view is non-null. The constructor stores the references without further checks.
   */
  private ParkBoxBinding(@NonNull FrameLayout rootView, @NonNull PAButton btnAtivar,
      @NonNull PAButton btnChangeAddress, @NonNull ImageButton btnClose,
      @NonNull LinearLayout layoutEndereco, @NonNull RadioGroup rgHorizontal,
      @NonNull RadioGroup rgVertical, @NonNull FrameLayout rootParkBox,
      @NonNull TextView tvAddress, @NonNull TextView tvDetails, @NonNull TextView tvEndereco,
      @NonNull TextView tvHorizontalSelection, @NonNull TextView tvPlaca,
      @NonNull TextView tvSelectionVertical) {
    this.rootView = rootView;
    this.btnAtivar = btnAtivar;
    this.btnChangeAddress = btnChangeAddress;
    this.btnClose = btnClose;
    this.layoutEndereco = layoutEndereco;
    this.rgHorizontal = rgHorizontal;
    this.rgVertical = rgVertical;
    this.rootParkBox = rootParkBox;
    this.tvAddress = tvAddress;
    this.tvDetails = tvDetails;
    this.tvEndereco = tvEndereco;
    this.tvHorizontalSelection = tvHorizontalSelection;
    this.tvPlaca = tvPlaca;
    this.tvSelectionVertical = tvSelectionVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout parameters are not resolved against a
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout parameters and
    // attaching is done separately below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.park_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkBoxBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID whose
    // lookup failed and the exception message can name it.
    int id;
    // Lookups run in order and break out on the first null. For example, if btnAtivar and tvPlaca
    // were both absent, only btnAtivar would be reported.
    missingId: {
      id = R.id.btnAtivar;
      PAButton btnAtivar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtivar == null) {
        break missingId;
      }

      id = R.id.btnChangeAddress;
      PAButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutEndereco;
      LinearLayout layoutEndereco = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndereco == null) {
        break missingId;
      }

      id = R.id.rgHorizontal;
      RadioGroup rgHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rgHorizontal == null) {
        break missingId;
      }

      id = R.id.rgVertical;
      RadioGroup rgVertical = ViewBindings.findChildViewById(rootView, id);
      if (rgVertical == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, and it does so
      // before the remaining text views are looked up.
      FrameLayout rootParkBox = (FrameLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvEndereco;
      TextView tvEndereco = ViewBindings.findChildViewById(rootView, id);
      if (tvEndereco == null) {
        break missingId;
      }

      id = R.id.tvHorizontalSelection;
      TextView tvHorizontalSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalSelection == null) {
        break missingId;
      }

      id = R.id.tvPlaca;
      TextView tvPlaca = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaca == null) {
        break missingId;
      }

      id = R.id.tvSelectionVertical;
      TextView tvSelectionVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionVertical == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root is passed twice,
      // once as rootView and once as rootParkBox.
      return new ParkBoxBinding((FrameLayout) rootView, btnAtivar, btnChangeAddress, btnClose,
          layoutEndereco, rgHorizontal, rgVertical, rootParkBox, tvAddress, tvDetails, tvEndereco,
          tvHorizontalSelection, tvPlaca, tvSelectionVertical);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
