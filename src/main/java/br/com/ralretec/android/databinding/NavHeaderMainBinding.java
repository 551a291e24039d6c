/*
 * Builds the nav_header_main layout: a LinearLayout root holding two image views and a text view.
 * The root is also exposed as layoutHeader. inflate creates the views and hands the root to bind.
 * bind finds each child in order and throws naming the first id it cannot find, so a returned
 * binding has every field set.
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
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Holds the same object as layoutHeader.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgLogoPrefeitura;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textNomeUsuario;

  /**
   * Only bind calls this, after all three child lookups have succeeded.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgLogoPrefeitura, @NonNull LinearLayout layoutHeader,
      @NonNull TextView textNomeUsuario) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgLogoPrefeitura = imgLogoPrefeitura;
    this.layoutHeader = layoutHeader;
    this.textNomeUsuario = textNomeUsuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is this layout's root. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The field name differs from the id, so a search of the layout for imgLogoPrefeitura will
      // not find it.
      id = R.id.img_logo_prefeitura;
      ImageView imgLogoPrefeitura = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoPrefeitura == null) {
        break missingId;
      }

      // The root itself, so no lookup is done and id still holds R.id.img_logo_prefeitura. A root
      // that is not a LinearLayout throws ClassCastException here, before text_nome_usuario is
      // checked.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.text_nome_usuario;
      TextView textNomeUsuario = ViewBindings.findChildViewById(rootView, id);
      if (textNomeUsuario == null) {
        break missingId;
      }

      // The root was already cast successfully for layoutHeader, so this second cast cannot fail.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, imgLogoPrefeitura,
          layoutHeader, textNomeUsuario);
    }
    // Reports the id as written in the layout, not the field name, e.g.
    // br.com.ralretec.android:id/text_nome_usuario.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
