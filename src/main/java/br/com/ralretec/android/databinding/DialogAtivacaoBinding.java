/*
 * Binds R.layout.dialog_ativacao to fifteen typed fields plus its ScrollView root, including a
 * SlideToActView from the com.ncorti.slidetoact library. The two inflate overloads create the tree
 * and delegate to bind. bind resolves the ids one at a time in field order and calls the private
 * constructor only when all of them resolved. Each call to inflate or bind builds a separate
 * instance over the tree it was given; there are no static fields, so nothing is cached or shared
 * between instances.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;

import com.ncorti.slidetoact.SlideToActView;

public final class DialogAtivacaoBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower ScrollView return type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * PAButton comes from the app's components package; the view under this id must be that type or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final PAButton btnDialogAddCard;

  @NonNull
  public final PAButton btnDialogChangeCard;

  @NonNull
  public final ImageButton btnDialogClose;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout or a subclass under this id.
   */
  @NonNull
  public final LinearLayout layoutCardDialog;

  /**
   * The assignment in bind requires this exact library class or a subclass under the id.
   */
  @NonNull
  public final SlideToActView sliderActivate;

  @NonNull
  public final TextView tvDialogAddress;

  @NonNull
  public final TextView tvDialogAddressDesc;

  @NonNull
  public final TextView tvDialogAddressLabel;

  @NonNull
  public final TextView tvDialogCard;

  @NonNull
  public final TextView tvDialogNoFunds;

  @NonNull
  public final TextView tvDialogPlaca;

  @NonNull
  public final TextView tvDialogSpaceNumber;

  @NonNull
  public final TextView tvDialogSpaceNumberTitle;

  @NonNull
  public final TextView tvDialogTimeValue;

  @NonNull
  public final TextView tvDialogVehicleDesc;

  /**
   * Takes each view already confirmed non-null by bind; it performs no checks of its own, which is
   * why it is private.
   */
  private DialogAtivacaoBinding(@NonNull ScrollView rootView, @NonNull PAButton btnDialogAddCard,
      @NonNull PAButton btnDialogChangeCard, @NonNull ImageButton btnDialogClose,
      @NonNull LinearLayout layoutCardDialog, @NonNull SlideToActView sliderActivate,
      @NonNull TextView tvDialogAddress, @NonNull TextView tvDialogAddressDesc,
      @NonNull TextView tvDialogAddressLabel, @NonNull TextView tvDialogCard,
      @NonNull TextView tvDialogNoFunds, @NonNull TextView tvDialogPlaca,
      @NonNull TextView tvDialogSpaceNumber, @NonNull TextView tvDialogSpaceNumberTitle,
      @NonNull TextView tvDialogTimeValue, @NonNull TextView tvDialogVehicleDesc) {
    this.rootView = rootView;
    this.btnDialogAddCard = btnDialogAddCard;
    this.btnDialogChangeCard = btnDialogChangeCard;
    this.btnDialogClose = btnDialogClose;
    this.layoutCardDialog = layoutCardDialog;
    this.sliderActivate = sliderActivate;
    this.tvDialogAddress = tvDialogAddress;
    this.tvDialogAddressDesc = tvDialogAddressDesc;
    this.tvDialogAddressLabel = tvDialogAddressLabel;
    this.tvDialogCard = tvDialogCard;
    this.tvDialogNoFunds = tvDialogNoFunds;
    this.tvDialogPlaca = tvDialogPlaca;
    this.tvDialogSpaceNumber = tvDialogSpaceNumber;
    this.tvDialogSpaceNumberTitle = tvDialogSpaceNumberTitle;
    this.tvDialogTimeValue = tvDialogTimeValue;
    this.tvDialogVehicleDesc = tvDialogVehicleDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtivacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtivacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated root itself, which bind needs
    // to cast to ScrollView.
    View root = inflater.inflate(R.layout.dialog_ativacao, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtivacaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first absent id ends the search, so only
      // one missing id is ever reported, even if several are absent.
      id = R.id.btnDialogAddCard;
      PAButton btnDialogAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAddCard == null) {
        break missingId;
      }

      id = R.id.btnDialogChangeCard;
      PAButton btnDialogChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogChangeCard == null) {
        break missingId;
      }

      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.layoutCardDialog;
      LinearLayout layoutCardDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDialog == null) {
        break missingId;
      }

      id = R.id.sliderActivate;
      // Cast to SlideToActView on assignment; a different view type under this id throws
      // ClassCastException, not the missing-id exception.
      SlideToActView sliderActivate = ViewBindings.findChildViewById(rootView, id);
      if (sliderActivate == null) {
        break missingId;
      }

      id = R.id.tvDialogAddress;
      TextView tvDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddress == null) {
        break missingId;
      }

      id = R.id.tvDialogAddressDesc;
      TextView tvDialogAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogAddressLabel;
      TextView tvDialogAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvDialogCard;
      TextView tvDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCard == null) {
        break missingId;
      }

      id = R.id.tvDialogNoFunds;
      TextView tvDialogNoFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNoFunds == null) {
        break missingId;
      }

      id = R.id.tvDialogPlaca;
      TextView tvDialogPlaca = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlaca == null) {
        break missingId;
      }

      id = R.id.tvDialogSpaceNumber;
      TextView tvDialogSpaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSpaceNumber == null) {
        break missingId;
      }

      id = R.id.tvDialogSpaceNumberTitle;
      TextView tvDialogSpaceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSpaceNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTimeValue;
      TextView tvDialogTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTimeValue == null) {
        break missingId;
      }

      id = R.id.tvDialogVehicleDesc;
      TextView tvDialogVehicleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVehicleDesc == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Most arguments are TextView,
      // so swapping two would still compile but attach the wrong views to the fields.
      return new DialogAtivacaoBinding((ScrollView) rootView, btnDialogAddCard, btnDialogChangeCard,
          btnDialogClose, layoutCardDialog, sliderActivate, tvDialogAddress, tvDialogAddressDesc,
          tvDialogAddressLabel, tvDialogCard, tvDialogNoFunds, tvDialogPlaca, tvDialogSpaceNumber,
          tvDialogSpaceNumberTitle, tvDialogTimeValue, tvDialogVehicleDesc);
    }
    // getResourceName turns the numeric id back into its package:type/name string. For example, a
    // missing tvDialogNoFunds is reported with a name ending in id/tvDialogNoFunds, and the search
    // stops at that tenth lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
