/*
 * Binds the views of the activity_map layout, whose root is a LinearLayout, to typed public
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind looks up eleven
 * required child ids in a fixed order, wraps the included toolbar in an AppToolbarBinding, and
 * builds the binding only when each lookup succeeds. A missing id ends bind with a
 * NullPointerException that names the first one absent. The root is stored twice: once for
 * getRoot() and once in the public rootView field.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAEditText;
import br.com.ralretec.android.components.PAMapView;
import br.com.ralretec.android.widget.RalreTecMarker;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Backs getRoot(). The public rootView field below holds the same LinearLayout, so both names
   * refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppToolbarBinding appToolBar;

  @NonNull
  public final AppCompatImageView ivLocationOff;

  @NonNull
  public final RecyclerView listaEnderecos;

  @NonNull
  public final LinearLayout llListaEnderecos;

  @NonNull
  public final PAMapView mapView;

  @NonNull
  public final FrameLayout mapViewHolder;

  @NonNull
  public final RalreTecMarker markerRalreTec;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final LinearLayout parkingSpacesButton;

  /**
   * Not a child lookup: bind fills it with the root cast to LinearLayout, so it is the object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PAEditText searchBar;

  @NonNull
  public final TextView tvWarningLocationOff;

  /**
   * The parameter rootView goes to rootView_, and rootView2 goes to the public rootView field.
   * bind passes the root in both positions, so keep both arguments pointing at it when reordering.
   */
  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull AppToolbarBinding appToolBar,
      @NonNull AppCompatImageView ivLocationOff, @NonNull RecyclerView listaEnderecos,
      @NonNull LinearLayout llListaEnderecos, @NonNull PAMapView mapView,
      @NonNull FrameLayout mapViewHolder, @NonNull RalreTecMarker markerRalreTec,
      @NonNull FloatingActionButton myLocationButton,
      @NonNull LinearLayout parkingSpacesButton, @NonNull LinearLayout rootView2,
      @NonNull PAEditText searchBar, @NonNull TextView tvWarningLocationOff) {
    this.rootView_ = rootView;
    this.appToolBar = appToolBar;
    this.ivLocationOff = ivLocationOff;
    this.listaEnderecos = listaEnderecos;
    this.llListaEnderecos = llListaEnderecos;
    this.mapView = mapView;
    this.mapViewHolder = mapViewHolder;
    this.markerRalreTec = markerRalreTec;
    this.myLocationButton = myLocationButton;
    this.parkingSpacesButton = parkingSpacesButton;
    this.rootView = rootView2;
    this.searchBar = searchBar;
    this.tvWarningLocationOff = tvWarningLocationOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only lends layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the failing one in place. For example, if
    // mapView is missing, the message names R.id.mapView even though the toolbar and list views
    // before it were found.
    missingId: {
      id = R.id.appToolBar;
      View appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }
      // appToolBar is exposed as this nested binding, not as the View found under R.id.appToolBar.
      AppToolbarBinding binding_appToolBar = AppToolbarBinding.bind(appToolBar);

      id = R.id.ivLocationOff;
      AppCompatImageView ivLocationOff = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationOff == null) {
        break missingId;
      }

      id = R.id.listaEnderecos;
      RecyclerView listaEnderecos = ViewBindings.findChildViewById(rootView, id);
      if (listaEnderecos == null) {
        break missingId;
      }

      id = R.id.llListaEnderecos;
      LinearLayout llListaEnderecos = ViewBindings.findChildViewById(rootView, id);
      if (llListaEnderecos == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The declared type is PAMapView, so a view of another class under R.id.mapView fails at
      // this assignment with ClassCastException instead of the missing-view error.
      PAMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewHolder;
      FrameLayout mapViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapViewHolder == null) {
        break missingId;
      }

      id = R.id.markerRalreTec;
      RalreTecMarker markerRalreTec = ViewBindings.findChildViewById(rootView, id);
      if (markerRalreTec == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.parkingSpacesButton;
      LinearLayout parkingSpacesButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingSpacesButton == null) {
        break missingId;
      }

      // Cast after nine successful lookups. A root that is not a LinearLayout throws
      // ClassCastException here, and the same cast repeats in the constructor call below.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.searchBar;
      PAEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tvWarningLocationOff;
      TextView tvWarningLocationOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningLocationOff == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, binding_appToolBar, ivLocationOff,
          listaEnderecos, llListaEnderecos, mapView, mapViewHolder, markerRalreTec, myLocationButton,
          parkingSpacesButton, rootView2, searchBar, tvWarningLocationOff);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
