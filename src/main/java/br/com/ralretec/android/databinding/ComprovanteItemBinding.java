/*
 * Binds the comprovante_item layout: a LinearLayout holding a label text and a value text,
 * tvLabelReceiptItem and tvValueReceiptItem. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and hands it to bind. bind finds the two texts by ID and throws
 * if either is missing.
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

public final class ComprovanteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelReceiptItem;

  @NonNull
  public final TextView tvValueReceiptItem;

  private ComprovanteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelReceiptItem, @NonNull TextView tvValueReceiptItem) {
    this.rootView = rootView;
    this.tvLabelReceiptItem = tvLabelReceiptItem;
    this.tvValueReceiptItem = tvValueReceiptItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprovanteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters.
    // A caller that adds the view somewhere later must supply those itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprovanteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comprovante_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprovanteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLabelReceiptItem;
      TextView tvLabelReceiptItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReceiptItem == null) {
        break missingId;
      }

      // Reaching this lookup means the label was found, so a null here leaves id at
      // R.id.tvValueReceiptItem for the message.
      id = R.id.tvValueReceiptItem;
      TextView tvValueReceiptItem = ViewBindings.findChildViewById(rootView, id);
      if (tvValueReceiptItem == null) {
        break missingId;
      }

      return new ComprovanteItemBinding((LinearLayout) rootView, tvLabelReceiptItem,
          tvValueReceiptItem);
    }
    // getResourceName converts the ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
