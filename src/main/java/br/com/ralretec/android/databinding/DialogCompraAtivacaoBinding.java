/*
 * Binds R.layout.dialog_compra_ativacao, with a ScrollView root, to ten typed child views, among
 * them a SlideToActView, an ImageView and a PAButton. inflate builds the tree and delegates to
 * bind. bind looks up every id in field order and returns a binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id. Wrong view types under a
 * correct id fail earlier, with ClassCastException at the lookup's assignment.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class DialogCompraAtivacaoBinding implements ViewBinding {
  /**
   * Private; read through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PAButton btnChangeMethod;

  @NonNull
  public final ImageButton btnDialogClose;

  /**
   * Typed as LinearLayout whatever its name suggests, so the layout must declare a LinearLayout or
   * a subclass under this id or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView imgMethod;

  /**
   * Library slider type; the view under this id must be this class or a subclass.
   */
  @NonNull
  public final SlideToActView sliderBuy;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvMethodDesc;

  @NonNull
  public final TextView tvPrefeitura;

  @NonNull
  public final TextView tvValue;

  /**
   * The field keeps the id's exact spelling, R.id.tvlabel1 with a lowercase l, unlike tvLabel2.
   */
  @NonNull
  public final TextView tvlabel1;

  /**
   * Private; bind passes only views it has already found, so no field is ever null.
   */
  private DialogCompraAtivacaoBinding(@NonNull ScrollView rootView,
      @NonNull PAButton btnChangeMethod, @NonNull ImageButton btnDialogClose,
      @NonNull LinearLayout constraintLayout, @NonNull ImageView imgMethod,
      @NonNull SlideToActView sliderBuy, @NonNull TextView tvLabel2,
      @NonNull TextView tvMethodDesc, @NonNull TextView tvPrefeitura, @NonNull TextView tvValue,
      @NonNull TextView tvlabel1) {
    this.rootView = rootView;
    this.btnChangeMethod = btnChangeMethod;
    this.btnDialogClose = btnDialogClose;
    this.constraintLayout = constraintLayout;
    this.imgMethod = imgMethod;
    this.sliderBuy = sliderBuy;
    this.tvLabel2 = tvLabel2;
    this.tvMethodDesc = tvMethodDesc;
    this.tvPrefeitura = tvPrefeitura;
    this.tvValue = tvValue;
    this.tvlabel1 = tvlabel1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompraAtivacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompraAtivacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the inflated ScrollView; attaching is done below
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_compra_ativacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompraAtivacaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnChangeMethod;
      // The first lookup; if it fails, none of the other nine ids is checked.
      PAButton btnChangeMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMethod == null) {
        break missingId;
      }

      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgMethod;
      ImageView imgMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgMethod == null) {
        break missingId;
      }

      id = R.id.sliderBuy;
      // Assignment casts to SlideToActView, so a different view under this id throws
      // ClassCastException.
      SlideToActView sliderBuy = ViewBindings.findChildViewById(rootView, id);
      if (sliderBuy == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMethodDesc;
      TextView tvMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodDesc == null) {
        break missingId;
      }

      id = R.id.tvPrefeitura;
      TextView tvPrefeitura = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefeitura == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvlabel1;
      TextView tvlabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvlabel1 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the five TextView arguments could
      // be swapped without a compile error.
      return new DialogCompraAtivacaoBinding((ScrollView) rootView, btnChangeMethod, btnDialogClose,
          constraintLayout, imgMethod, sliderBuy, tvLabel2, tvMethodDesc, tvPrefeitura, tvValue,
          tvlabel1);
    }
    // Names the id from the failed lookup; for example, if only tvValue is missing, the message
    // names it after eight successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
