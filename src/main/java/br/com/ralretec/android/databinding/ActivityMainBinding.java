/*
 * Binds the views of the activity_main layout, whose root is a DrawerLayout, to typed public
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * each required child id in a fixed order and wraps the two included layouts in their own binding
 * classes. It calls the private constructor only when every lookup succeeds, and otherwise throws
 * a NullPointerException naming the first id it could not find.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout: bind casts the one root view for both, so getRoot() and
   * drawerLayout always return the same DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding object, not a View; bind builds it with AppToolbarBinding.bind from the view
   * found under R.id.appToolBarMain.
   */
  @NonNull
  public final AppToolbarBinding appToolBarMain;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout contentLayoutFragment;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final NestedScrollView drawerScroll;

  /**
   * Also a nested binding rather than a View, built by NavHeaderMainBinding.bind from the view
   * found under R.id.navHeaderMain.
   */
  @NonNull
  public final NavHeaderMainBinding navHeaderMain;

  @NonNull
  public final BottomNavigationView navigationBottomBar;

  @NonNull
  public final ProgressBar progressConfigurations;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppToolbarBinding appToolBarMain, @NonNull LinearLayout container,
      @NonNull FrameLayout contentLayoutFragment, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView drawerList, @NonNull NestedScrollView drawerScroll,
      @NonNull NavHeaderMainBinding navHeaderMain,
      @NonNull BottomNavigationView navigationBottomBar,
      @NonNull ProgressBar progressConfigurations) {
    this.rootView = rootView;
    this.appToolBarMain = appToolBarMain;
    this.container = container;
    this.contentLayoutFragment = contentLayoutFragment;
    this.drawerLayout = drawerLayout;
    this.drawerList = drawerList;
    this.drawerScroll = drawerScroll;
    this.navHeaderMain = navHeaderMain;
    this.navigationBottomBar = navigationBottomBar;
    this.progressConfigurations = progressConfigurations;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params during
    // inflation, and attaching is done by hand below, so the root is added to the parent once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so id still holds the failing id when a break
    // happens. For example, if content_layout_fragment is absent, the message names it even though
    // appToolBarMain and container were found.
    missingId: {
      id = R.id.appToolBarMain;
      View appToolBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appToolBarMain == null) {
        break missingId;
      }
      // Reached only after the include's root view was found; the nested binding is built from
      // that view.
      AppToolbarBinding binding_appToolBarMain = AppToolbarBinding.bind(appToolBarMain);

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout_fragment;
      FrameLayout contentLayoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutFragment == null) {
        break missingId;
      }

      // The root itself must be a DrawerLayout. Any other class throws ClassCastException here
      // rather than the missing-view NullPointerException, and only after the three lookups above
      // have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerList;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      id = R.id.drawerScroll;
      NestedScrollView drawerScroll = ViewBindings.findChildViewById(rootView, id);
      if (drawerScroll == null) {
        break missingId;
      }

      id = R.id.navHeaderMain;
      View navHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderMain == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_navHeaderMain = NavHeaderMainBinding.bind(navHeaderMain);

      id = R.id.navigationBottomBar;
      BottomNavigationView navigationBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottomBar == null) {
        break missingId;
      }

      id = R.id.progress_configurations;
      ProgressBar progressConfigurations = ViewBindings.findChildViewById(rootView, id);
      if (progressConfigurations == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appToolBarMain, container,
          contentLayoutFragment, drawerLayout, drawerList, drawerScroll, binding_navHeaderMain,
          navigationBottomBar, progressConfigurations);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
