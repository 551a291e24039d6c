/*
 * Binds the layout_resp_servidor_chat layout, a FrameLayout root holding a single text view for a
 * chat message. inflate builds the tree and bind finds text_conversa by id. If it is missing, bind
 * throws a NullPointerException naming it, and the holder is never created. The root is returned
 * by getRoot for adding to a list or container.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class LayoutRespServidorChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textConversa;

  private LayoutRespServidorChatBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textConversa) {
    this.rootView = rootView;
    this.textConversa = textConversa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRespServidorChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRespServidorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching is done below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_resp_servidor_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespServidorChatBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // With a single child, a break here always reports text_conversa.
    missingId: {
      id = R.id.text_conversa;
      TextView textConversa = ViewBindings.findChildViewById(rootView, id);
      if (textConversa == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutRespServidorChatBinding((FrameLayout) rootView, textConversa);
    }
    // The resource name of text_conversa becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
