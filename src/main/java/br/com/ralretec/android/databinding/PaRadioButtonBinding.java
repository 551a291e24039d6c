/*
 * Builds the pa_radio_button layout, whose root is a single RadioButton with no children, and
 * exposes it through getRoot. inflate creates the view and passes it to bind, which only checks
 * for null and casts.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.ralretec.android.R;

@SuppressWarnings("all")
public final class PaRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Called only from bind, with a root already known to be non-null.
   */
  private PaRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PaRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the RadioButton is returned unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the RadioButton as the returned view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pa_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaRadioButtonBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this null check is the only error path other than the cast.
    // It throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given to bind is not a RadioButton.
    return new PaRadioButtonBinding((RadioButton) rootView);
  }
}
