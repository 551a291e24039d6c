/*
 * Binds the layout_list_header layout, whose root is itself the header TextView. bind does no
 * child lookup: it casts the root and uses that same object as both the root and headerText, so
 * the two references are always identical.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.ralretec.android.R;

public final class LayoutListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  private LayoutListHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the header detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListHeaderBinding bind(@NonNull View rootView) {
    // A child lookup is what reports missing views elsewhere, so the only check here is that the
    // root itself is non-null; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView, the only way this binding can fail
    // besides a null root.
    TextView textView = (TextView) rootView;

    return new LayoutListHeaderBinding((TextView) rootView, textView);
  }
}
