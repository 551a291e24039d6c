/*
 * Gives typed access to the activity_lista_cartao_credito layout: an included toolbar, a
 * RecyclerView and a ProgressLayout below a LinearLayout root. inflate builds the tree and ends in
 * bind. bind looks up the three ids in order and turns the toolbar view into a ToolbarBinding
 * before it continues. It constructs the binding only when all three ids resolve, and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityListaCartaoCreditoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested ToolbarBinding built from the included view rather than the raw view.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  /**
   * Bound exactly as found; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView listCartaoCredito;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityListaCartaoCreditoBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull RecyclerView listCartaoCredito,
      @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.listCartaoCredito = listCartaoCredito;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaCartaoCreditoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaCartaoCreditoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; whether the root is attached is decided by
    // the check below.
    View root = inflater.inflate(R.layout.activity_lista_cartao_credito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaCartaoCreditoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Runs before list_cartao_credito and progress_layout are looked up, so this nested bind has
      // already happened if either of them turns out to be missing.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.list_cartao_credito;
      RecyclerView listCartaoCredito = ViewBindings.findChildViewById(rootView, id);
      if (listCartaoCredito == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type fails here with ClassCastException after
      // all the lookups pass.
      return new ActivityListaCartaoCreditoBinding((LinearLayout) rootView, binding_appToolbar,
          listCartaoCredito, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
