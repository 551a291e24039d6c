/*
 * Binds the activity_detalhe_ativacao layout, whose root LinearLayout is exposed twice: through
 * getRoot and as activityDetalheAtivacao. inflate builds the tree and bind finds the toolbar,
 * RecyclerView and ProgressLayout by id below that root. It constructs the binding only when all
 * are present and otherwise throws with the first missing id's name.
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

public final class ActivityDetalheAtivacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDetalheAtivacao;

  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final RecyclerView detalhesListView;

  @NonNull
  public final ProgressLayout progressLayout;

  private ActivityDetalheAtivacaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDetalheAtivacao, @NonNull ToolbarBinding appToolbar,
      @NonNull RecyclerView detalhesListView, @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.activityDetalheAtivacao = activityDetalheAtivacao;
    this.appToolbar = appToolbar;
    this.detalhesListView = detalhesListView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalheAtivacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalheAtivacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detalhe_ativacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalheAtivacaoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Taken from rootView directly rather than searched, since findChildViewById looks only
      // among the root's descendants. This cast runs before any lookup, so a non-LinearLayout root
      // fails with ClassCastException before any missing-view check.
      LinearLayout activityDetalheAtivacao = (LinearLayout) rootView;

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the found toolbar view, so its children are reached through
      // appToolbar rather than through this binding.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.detalhes_list_view;
      RecyclerView detalhesListView = ViewBindings.findChildViewById(rootView, id);
      if (detalhesListView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new ActivityDetalheAtivacaoBinding((LinearLayout) rootView,
          activityDetalheAtivacao, binding_appToolbar, detalhesListView, progressLayout);
    }
    // Reached only via a break; id names the lookup that failed, e.g. R.id.progress_layout when
    // only the ProgressLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
