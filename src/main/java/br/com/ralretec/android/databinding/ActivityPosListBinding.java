/*
 * Binds the activity_pos_list layout. inflate builds the view tree, attaches it if asked, and
 * hands it to bind. bind finds the included toolbar, the listPos RecyclerView and the tvLastUpdate
 * text by id and packs them into one holder. The toolbar is wrapped in an AppToolbarBinding, while
 * the activity_pix holder wraps its app_toolbar id in ToolbarBinding. A holder exists only when
 * all three children are found; otherwise bind throws with the missing resource's name.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;

public final class ActivityPosListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RecyclerView listPos;

  @NonNull
  public final TextView tvLastUpdate;

  private ActivityPosListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull RecyclerView listPos,
      @NonNull TextView tvLastUpdate) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.listPos = listPos;
    this.tvLastUpdate = tvLastUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root, not parent; attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosListBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The toolbar is checked first, so a layout missing both it and listPos reports app_toolbar.
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.listPos;
      RecyclerView listPos = ViewBindings.findChildViewById(rootView, id);
      if (listPos == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root that is not a LinearLayout is detected only
      // once all three children are found.
      return new ActivityPosListBinding((LinearLayout) rootView, binding_appToolbar, listPos,
          tvLastUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
