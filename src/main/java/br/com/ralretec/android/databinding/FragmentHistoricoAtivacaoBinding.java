/*
 * Gives typed access to the views of the fragment_historico_ativacao layout: a FrameLayout root
 * with a RecyclerView, a ProgressLayout and a SwipeRefreshLayout. Either inflate overload inflates
 * the layout unattached, optionally adds it to a parent, and then calls bind. bind finds the three
 * children by id and constructs the holder only when all of them exist. Otherwise it throws naming
 * the first missing one, so a holder never carries a null field.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.widget.ProgressLayout;

public final class FragmentHistoricoAtivacaoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the incoming view to FrameLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ativacaoHistoricoListView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private FragmentHistoricoAtivacaoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ativacaoHistoricoListView, @NonNull ProgressLayout progressLayout,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ativacaoHistoricoListView = ativacaoHistoricoListView;
    this.progressLayout = progressLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoAtivacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoAtivacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself, which bind requires.
    // Attaching to the parent happens separately below.
    View root = inflater.inflate(R.layout.fragment_historico_ativacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoAtivacaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookup order is ativacao_historico_list_view, progress_layout, then refresh_layout. If both
    // the list and refresh_layout are absent, only the list is named, because the first break
    // wins.
    missingId: {
      id = R.id.ativacao_historico_list_view;
      RecyclerView ativacaoHistoricoListView = ViewBindings.findChildViewById(rootView, id);
      if (ativacaoHistoricoListView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentHistoricoAtivacaoBinding((FrameLayout) rootView,
          ativacaoHistoricoListView, progressLayout, refreshLayout);
    }
    // id holds the last entry tried, which is the one that was not found. It is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
