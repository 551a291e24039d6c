/*
 * Gives typed access to the activity_lista_chat layout: an included toolbar, a RecyclerView, two
 * PAButtons, an EditText, a ProgressLayout, a SwipeRefreshLayout and a TextView below a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind runs eight lookups in
 * field-name order, wraps the toolbar view in a ToolbarBinding, and builds the instance only when
 * every id resolves. The first missing id ends binding with a NullPointerException that names it.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.widget.ProgressLayout;

public final class ActivityListaChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested ToolbarBinding built from the included app_toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final RecyclerView chatListView;

  /**
   * contactApp and contactEmail share the PAButton type and differ only by id, contact_app versus
   * contact_email.
   */
  @NonNull
  public final PAButton contactApp;

  @NonNull
  public final PAButton contactEmail;

  @NonNull
  public final EditText editBuscaConversa;

  /**
   * Same ProgressLayout type that other screens bind as progressLayout, found here under the id
   * message_layout_chat.
   */
  @NonNull
  public final ProgressLayout messageLayoutChat;

  /**
   * Bound as found; nothing here attaches a refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshChatLayout;

  @NonNull
  public final TextView textDesc;

  /**
   * Private so that an instance exists only after bind has confirmed all eight views are present.
   */
  private ActivityListaChatBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull RecyclerView chatListView,
      @NonNull PAButton contactApp, @NonNull PAButton contactEmail,
      @NonNull EditText editBuscaConversa, @NonNull ProgressLayout messageLayoutChat,
      @NonNull SwipeRefreshLayout refreshChatLayout, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.chatListView = chatListView;
    this.contactApp = contactApp;
    this.contactEmail = contactEmail;
    this.editBuscaConversa = editBuscaConversa;
    this.messageLayoutChat = messageLayoutChat;
    this.refreshChatLayout = refreshChatLayout;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lista_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar's nested bind happens before the other seven lookups, so it runs even when one
      // of those later ids is missing.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.chat_list_view;
      RecyclerView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.contact_app;
      PAButton contactApp = ViewBindings.findChildViewById(rootView, id);
      if (contactApp == null) {
        break missingId;
      }

      id = R.id.contact_email;
      PAButton contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.edit_busca_conversa;
      EditText editBuscaConversa = ViewBindings.findChildViewById(rootView, id);
      if (editBuscaConversa == null) {
        break missingId;
      }

      id = R.id.message_layout_chat;
      ProgressLayout messageLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutChat == null) {
        break missingId;
      }

      id = R.id.refresh_chat_layout;
      SwipeRefreshLayout refreshChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshChatLayout == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityListaChatBinding((LinearLayout) rootView, binding_appToolbar, chatListView,
          contactApp, contactEmail, editBuscaConversa, messageLayoutChat, refreshChatLayout,
          textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
