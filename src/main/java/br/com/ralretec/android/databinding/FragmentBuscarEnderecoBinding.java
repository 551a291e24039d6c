/*
 * Gives typed access to the views of the fragment_buscar_endereco layout: a LinearLayout root
 * containing an AppBarLayout, a Toolbar, an EditText and a RecyclerView. inflate creates the tree
 * from that layout and passes its root to bind. bind resolves the four children by id in a fixed
 * order and either returns a fully populated holder or throws on the first id it cannot find. The
 * holder only stores references, so its fields point into whichever tree was bound.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBuscarEnderecoBinding implements ViewBinding {
  /**
   * Root passed to bind, kept for getRoot. The cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final EditText editEndereco;

  @NonNull
  public final RecyclerView listSugestoes;

  private FragmentBuscarEnderecoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar appToolbar, @NonNull EditText editEndereco,
      @NonNull RecyclerView listSugestoes) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appToolbar = appToolbar;
    this.editEndereco = editEndereco;
    this.listSugestoes = listSugestoes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuscarEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuscarEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so that the returned view is the layout root and not the parent.
    // attachToParent is then honoured by an explicit addView.
    View root = inflater.inflate(R.layout.fragment_buscar_endereco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuscarEnderecoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Checks app_bar, app_toolbar, edit_endereco and list_sugestoes in that order. The first null
    // jumps past the return with id still set to that entry.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.edit_endereco;
      EditText editEndereco = ViewBindings.findChildViewById(rootView, id);
      if (editEndereco == null) {
        break missingId;
      }

      id = R.id.list_sugestoes;
      RecyclerView listSugestoes = ViewBindings.findChildViewById(rootView, id);
      if (listSugestoes == null) {
        break missingId;
      }

      return new FragmentBuscarEnderecoBinding((LinearLayout) rootView, appBar, appToolbar,
          editEndereco, listSugestoes);
    }
    // Reports the failing entry by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
