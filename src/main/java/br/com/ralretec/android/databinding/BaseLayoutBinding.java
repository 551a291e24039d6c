/*
 * Binds the base_layout resource: a LinearLayout root with an ImageView inside it. bind casts the
 * root, finds the image by ID, and throws a NullPointerException naming that ID if the image is
 * absent.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, exposed as a public field. bind assigns it from the root
   * without any lookup.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView ivIdentidade;

  private BaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull ImageView ivIdentidade) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.ivIdentidade = ivIdentidade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block, so a root that is not a LinearLayout fails with
    // ClassCastException before the image lookup runs.
    LinearLayout baseLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivIdentidade;
      ImageView ivIdentidade = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentidade == null) {
        break missingId;
      }

      return new BaseLayoutBinding((LinearLayout) rootView, baseLayout, ivIdentidade);
    }
    // Only ivIdentidade can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
