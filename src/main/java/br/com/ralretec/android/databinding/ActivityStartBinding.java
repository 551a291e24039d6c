/*
 * Binds the activity_start layout, giving typed access to sign-in and sign-up buttons, a view
 * pager and its indicator under a LinearLayout root. Both inflate overloads end in bind, which
 * checks the four children in order and throws naming the first missing one.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.ViewPagerIndicator;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAButton btnSignin;

  @NonNull
  public final PAButton btnSignup;

  /**
   * This is the app's own component type, so the view found in bind is cast to ViewPagerIndicator
   * when it is assigned.
   */
  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * The androidx ViewPager is held separately from the indicator above; nothing in this class
   * links the two.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull PAButton btnSignin,
      @NonNull PAButton btnSignup, @NonNull ViewPagerIndicator viewPagerIndicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.btnSignup = btnSignup;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation only. Attaching is a separate addView
   * call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If btn_signin is missing, no other lookup runs, and the message names btn_signin even when
    // later views are also absent.
    missingId: {
      id = R.id.btn_signin;
      PAButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      PAButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast is checked last, after all four children are found.
      return new ActivityStartBinding((LinearLayout) rootView, btnSignin, btnSignup,
          viewPagerIndicator, viewpager);
    }
    // getResourceName turns the id into "package:id/entry", e.g.
    // "br.com.ralretec.android:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
