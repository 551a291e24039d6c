/*
 * Binds the activity_detalhe_notificacao layout: the root LinearLayout under two names, a toolbar
 * wrapped in ToolbarBinding, a ProgressLayout and a RecyclerView. inflate builds the tree, and
 * bind locates each child by id below the root. It then either constructs the binding or throws
 * naming the first missing id.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.widget.ProgressLayout;

public final class ActivityDetalheNotificacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDetalheNotificacao;

  @NonNull
  public final ToolbarBinding appToolbar;

  /**
   * Typed as ProgressLayout; bind casts whatever view carries message_layout to that type, so a
   * view of another type there throws ClassCastException.
   */
  @NonNull
  public final ProgressLayout messageLayout;

  @NonNull
  public final RecyclerView notifyDetailList;

  private ActivityDetalheNotificacaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDetalheNotificacao, @NonNull ToolbarBinding appToolbar,
      @NonNull ProgressLayout messageLayout, @NonNull RecyclerView notifyDetailList) {
    this.rootView = rootView;
    this.activityDetalheNotificacao = activityDetalheNotificacao;
    this.appToolbar = appToolbar;
    this.messageLayout = messageLayout;
    this.notifyDetailList = notifyDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalheNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalheNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params because attachToRoot is false; attachToParent is
    // honoured by the addView below, so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.activity_detalhe_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalheNotificacaoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The root is used as is, not searched, because the lookups below only see its descendants.
      // The cast precedes them, so a root that is not a LinearLayout fails first with
      // ClassCastException.
      LinearLayout activityDetalheNotificacao = (LinearLayout) rootView;

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.message_layout;
      ProgressLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.notify_detail_list;
      RecyclerView notifyDetailList = ViewBindings.findChildViewById(rootView, id);
      if (notifyDetailList == null) {
        break missingId;
      }

      // Both the rootView parameter and activityDetalheNotificacao receive the same root object,
      // cast twice.
      return new ActivityDetalheNotificacaoBinding((LinearLayout) rootView,
          activityDetalheNotificacao, binding_appToolbar, messageLayout, notifyDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
