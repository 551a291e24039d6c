/*
 * Gives typed access to the views of the fragment_listagem_notificacao layout: a RelativeLayout
 * root with a RecyclerView, a SwipeRefreshLayout and a ProgressLayout. inflate creates the tree
 * from the layout and hands its root to bind. bind looks the three children up by id and builds
 * the holder only if all are present. Otherwise it throws an exception naming the first one
 * missing, so the fields are non-null whenever a holder exists.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.widget.ProgressLayout;

public final class FragmentListagemNotificacaoBinding implements ViewBinding {
  /**
   * Root given to bind, returned unchanged by getRoot. bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView notifyListView;

  @NonNull
  public final SwipeRefreshLayout notifyRefreshLayout;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentListagemNotificacaoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView notifyListView, @NonNull SwipeRefreshLayout notifyRefreshLayout,
      @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.notifyListView = notifyListView;
    this.notifyRefreshLayout = notifyRefreshLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListagemNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListagemNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. Attaching, when requested, is a
    // separate addView on the parent.
    View root = inflater.inflate(R.layout.fragment_listagem_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListagemNotificacaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Order is notify_list_view, notify_refresh_layout, progress_layout. The break leaves id on
    // the first entry that came back null.
    missingId: {
      id = R.id.notify_list_view;
      RecyclerView notifyListView = ViewBindings.findChildViewById(rootView, id);
      if (notifyListView == null) {
        break missingId;
      }

      id = R.id.notify_refresh_layout;
      SwipeRefreshLayout notifyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new FragmentListagemNotificacaoBinding((RelativeLayout) rootView, notifyListView,
          notifyRefreshLayout, progressLayout);
    }
    // Resolves that id to its resource name so the exception message identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
