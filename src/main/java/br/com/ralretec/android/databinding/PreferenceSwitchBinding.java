/*
 * Binds the preference_switch layout, giving typed access to a switch and to title and summary
 * text views under a LinearLayout root. inflate builds the view tree and delegates to bind. bind
 * looks up the three children by ID and throws, naming the first one that is absent.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class PreferenceSwitchBinding implements ViewBinding {
  /**
   * The same object as widgetFrame, because bind fills both from the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat preferenceSwitch;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  private PreferenceSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat preferenceSwitch, @NonNull TextView summary, @NonNull TextView title,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.preferenceSwitch = preferenceSwitch;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. addView below attaches it when
    // asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.preference_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preference_switch;
      SwitchCompat preferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSwitch == null) {
        break missingId;
      }

      // summary and title use the platform's android.R IDs rather than the app's R, so the layout
      // must declare them with android-prefixed IDs.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // widgetFrame is the root itself, cast to LinearLayout. A root of any other type throws
      // ClassCastException here.
      LinearLayout widgetFrame = (LinearLayout) rootView;

      return new PreferenceSwitchBinding((LinearLayout) rootView, preferenceSwitch, summary,
          title, widgetFrame);
    }
    // id still holds the ID of the failed lookup, because each break leaves the block before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
