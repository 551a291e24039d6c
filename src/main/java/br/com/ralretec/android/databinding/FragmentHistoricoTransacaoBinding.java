/*
 * Gives typed access to the views of the fragment_historico_transacao layout: a FrameLayout root
 * with a ProgressLayout, a SwipeRefreshLayout and a RecyclerView. inflate produces the tree and
 * passes its root to bind. bind resolves each child by id and returns the holder only if all three
 * are present. A missing child ends the call with an exception naming it, so callers can use every
 * field without null checks.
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

public final class FragmentHistoricoTransacaoBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot. The cast in bind requires a FrameLayout here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView transacaoHistoricoListView;

  /**
   * Private; instances come only from bind once every view has been found.
   */
  private FragmentHistoricoTransacaoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressLayout progressLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView transacaoHistoricoListView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.refreshLayout = refreshLayout;
    this.transacaoHistoricoListView = transacaoHistoricoListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoTransacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricoTransacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, comes back for bind. The parent
    // is still used for layout params, and it receives the view through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_historico_transacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoTransacaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Checks progress_layout first, then refresh_layout, then transacao_historico_list_view. The
    // exception names the earliest absent one in that sequence.
    missingId: {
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

      id = R.id.transacao_historico_list_view;
      RecyclerView transacaoHistoricoListView = ViewBindings.findChildViewById(rootView, id);
      if (transacaoHistoricoListView == null) {
        break missingId;
      }

      return new FragmentHistoricoTransacaoBinding((FrameLayout) rootView, progressLayout,
          refreshLayout, transacaoHistoricoListView);
    }
    // The message uses the failing entry's resource name, taken from id as it stood at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
