/*
 * Binds the desconnect_users_alert layout, a LinearLayout holding one CheckBox,
 * checkboxDesconectarDispositivos. inflate creates the view tree from the resource, and bind
 * checks that the checkbox exists, throwing a NullPointerException with its resource name if it
 * does not. getRoot returns the LinearLayout so callers can place it in a container.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class DesconnectUsersAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxDesconectarDispositivos;

  private DesconnectUsersAlertBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxDesconectarDispositivos) {
    this.rootView = rootView;
    this.checkboxDesconectarDispositivos = checkboxDesconectarDispositivos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesconnectUsersAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesconnectUsersAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the view. Attaching happens only through addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.desconnect_users_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesconnectUsersAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxDesconectarDispositivos;
      CheckBox checkboxDesconectarDispositivos = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDesconectarDispositivos == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DesconnectUsersAlertBinding((LinearLayout) rootView,
          checkboxDesconectarDispositivos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
