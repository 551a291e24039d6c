/*
 * Binds the activity_detalhe_chat layout: its root LinearLayout, a toolbar, an ImageView, a
 * PAEditText, a second LinearLayout, a RecyclerView and a ProgressLayout. inflate builds the tree,
 * and bind resolves six children by id below the root, building the binding only when every one is
 * found. A missing view ends in a NullPointerException that names the first absent id in field
 * order.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.widget.ProgressLayout;

public final class ActivityDetalheChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final LinearLayout activityDetalheChat;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final PAEditText etMessage;

  @NonNull
  public final LinearLayout layoutSendMessage;

  @NonNull
  public final RecyclerView listRespostasChat;

  @NonNull
  public final ProgressLayout progressLayout;

  private ActivityDetalheChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDetalheChat, @NonNull ToolbarBinding appToolbar,
      @NonNull ImageView btnSend, @NonNull PAEditText etMessage,
      @NonNull LinearLayout layoutSendMessage, @NonNull RecyclerView listRespostasChat,
      @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.activityDetalheChat = activityDetalheChat;
    this.appToolbar = appToolbar;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.layoutSendMessage = layoutSendMessage;
    this.listRespostasChat = listRespostasChat;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalheChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalheChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detalhe_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalheChatBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    // Order matters for the error only: with etMessage and list_respostas_chat both absent, the
    // block breaks at etMessage and the message names it.
    missingId: {
      LinearLayout activityDetalheChat = (LinearLayout) rootView;

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      // Every lookup searches from rootView, so btnSend and etMessage are found whether or not
      // they sit inside layout_send_message.
      id = R.id.btnSend;
      // The ImageView type comes from this declaration; a different widget under btnSend would
      // throw ClassCastException here instead of the missing-view error.
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      PAEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.layout_send_message;
      LinearLayout layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      id = R.id.list_respostas_chat;
      RecyclerView listRespostasChat = ViewBindings.findChildViewById(rootView, id);
      if (listRespostasChat == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups; any break above skips construction, so no partly
      // filled binding is ever returned.
      return new ActivityDetalheChatBinding((LinearLayout) rootView, activityDetalheChat,
          binding_appToolbar, btnSend, etMessage, layoutSendMessage, listRespostasChat,
          progressLayout);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // br.com.ralretec.android:id/etMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
