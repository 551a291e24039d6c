/*
 * Gives typed access to the activity_historico layout: an included toolbar, a ProgressLayout, a
 * SlidingTabLayout and a ViewPager below a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind resolves each id in order and wraps the included toolbar view in its own
 * ToolbarBinding before continuing, and it builds the instance only once all four ids resolve.
 * Otherwise it throws a NullPointerException that names the first missing id.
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
import br.com.ralretec.android.widget.ProgressLayout;
import br.com.ralretec.android.widget.SlidingTabLayout;

public final class ActivityHistoricoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of ToolbarBinding.bind on the included view, not the view itself, so the
   * toolbar's contents are reached through that nested binding.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, so every field here has already been checked for null.
   */
  private ActivityHistoricoBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appToolbar, @NonNull ProgressLayout progressLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching is left to the addView
    // below so that it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // The include is looked up as a plain View because only its id is required here; its
      // concrete type is left for ToolbarBinding to handle.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it has already happened by the time
      // a later missing id, such as view_pager, ends binding.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes the lookups and then fails
      // here with ClassCastException.
      return new ActivityHistoricoBinding((LinearLayout) rootView, binding_appToolbar,
          progressLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
