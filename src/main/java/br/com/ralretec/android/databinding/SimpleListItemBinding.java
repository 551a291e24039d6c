/*
 * Binds the simple_list_item layout, exposing an icon, a text view and a plain View named menuline
 * under a LinearLayout root. inflate builds the layout and passes it to bind. bind looks up the
 * three children in order and either returns a binding holding all of them or throws, naming the
 * first one it could not find.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so bind accepts a view of any class at this ID.
   */
  @NonNull
  public final View menuline;

  @NonNull
  public final TextView text;

  private SimpleListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull View menuline, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.menuline = menuline;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters; addView then attaches the
    // view when attachToParent asks for it.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById is generic, and its result is cast to the assigned type. A view of the
      // wrong class at this ID fails with ClassCastException rather than the missing-ID error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menuline;
      View menuline = ViewBindings.findChildViewById(rootView, id);
      if (menuline == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all three lookups succeed.
      return new SimpleListItemBinding((LinearLayout) rootView, icon, menuline, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
