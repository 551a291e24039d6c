/*
 * Binds the layout_resp_usuario_chat layout, a FrameLayout root with one text view for a chat
 * message. The structure and the child id text_conversa match the server-reply binding, but
 * inflate reads a different layout resource. bind resolves the single child and throws with its
 * name if it is absent, so a returned holder always has textConversa set.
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

public final class LayoutRespUsuarioChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textConversa;

  private LayoutRespUsuarioChatBinding(@NonNull FrameLayout rootView,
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
  public static LayoutRespUsuarioChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRespUsuarioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root is added below only on request, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_resp_usuario_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRespUsuarioChatBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    // text_conversa is the only lookup, so any failure names that id.
    missingId: {
      id = R.id.text_conversa;
      TextView textConversa = ViewBindings.findChildViewById(rootView, id);
      if (textConversa == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutRespUsuarioChatBinding((FrameLayout) rootView, textConversa);
    }
    // The failed id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
