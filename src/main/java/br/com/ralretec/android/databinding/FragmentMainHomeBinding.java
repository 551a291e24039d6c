/*
 * Gives typed access to the views of the fragment_main_home layout, whose root is a
 * SwipeRefreshLayout. Besides plain views such as buttons, a map, a RecyclerView and a TextView,
 * it holds two nested holders, ParkBoxBinding and LayoutMainSaldoCompraBinding, each built by
 * calling its own bind on an included subtree. inflate creates the tree and passes its root to
 * bind. bind resolves every child in a fixed order and throws at the first one absent. An
 * exception raised by a nested bind is not caught, so it also propagates to the caller.
 */
package br.com.ralretec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ralretec.android.R;
import br.com.ralretec.android.components.PAButton;
import br.com.ralretec.android.components.PAMapView;

public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is also exposed as swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PAButton avisosHome;

  @NonNull
  public final PAButton btnRegisterVehicle;

  /**
   * Nested holder for the cardPark subtree, created by ParkBoxBinding.bind rather than being a
   * plain view reference.
   */
  @NonNull
  public final ParkBoxBinding cardPark;

  @NonNull
  public final PAButton checkNotificationsHome;

  @NonNull
  public final RecyclerView listVehicles;

  @NonNull
  public final PAMapView mapView;

  @NonNull
  public final CardView mapViewHolder;

  @NonNull
  public final LinearLayout orientationLayout;

  /**
   * A LinearLayout whose id entry is root. It is a child found by lookup, distinct from the
   * SwipeRefreshLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView rootScroll;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMapWarning;

  /**
   * Nested holder for the viewBalanceBuy subtree, built by LayoutMainSaldoCompraBinding.bind.
   */
  @NonNull
  public final LayoutMainSaldoCompraBinding viewBalanceBuy;

  private FragmentMainHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PAButton avisosHome, @NonNull PAButton btnRegisterVehicle,
      @NonNull ParkBoxBinding cardPark, @NonNull PAButton checkNotificationsHome,
      @NonNull RecyclerView listVehicles, @NonNull PAMapView mapView,
      @NonNull CardView mapViewHolder, @NonNull LinearLayout orientationLayout,
      @NonNull LinearLayout root,
      @NonNull NestedScrollView rootScroll, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvMapWarning, @NonNull LayoutMainSaldoCompraBinding viewBalanceBuy) {
    this.rootView = rootView;
    this.avisosHome = avisosHome;
    this.btnRegisterVehicle = btnRegisterVehicle;
    this.cardPark = cardPark;
    this.checkNotificationsHome = checkNotificationsHome;
    this.listVehicles = listVehicles;
    this.mapView = mapView;
    this.mapViewHolder = mapViewHolder;
    this.orientationLayout = orientationLayout;
    this.root = root;
    this.rootScroll = rootScroll;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMapWarning = tvMapWarning;
    this.viewBalanceBuy = viewBalanceBuy;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the SwipeRefreshLayout root, which bind casts. The
    // parent is only attached below, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Fields are resolved in name order. If both mapView and tvMapWarning are missing, the
    // exception names mapView, since its check comes first.
    missingId: {
      id = R.id.avisosHome;
      PAButton avisosHome = ViewBindings.findChildViewById(rootView, id);
      if (avisosHome == null) {
        break missingId;
      }

      id = R.id.btnRegisterVehicle;
      PAButton btnRegisterVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterVehicle == null) {
        break missingId;
      }

      id = R.id.cardPark;
      // Fetched as a plain View because it is the root of an included subtree. The null check
      // covers only the include itself.
      View cardPark = ViewBindings.findChildViewById(rootView, id);
      if (cardPark == null) {
        break missingId;
      }
      // Wraps the subtree in its own holder. Any exception thrown by ParkBoxBinding.bind leaves
      // this method immediately, and the remaining lookups are not reached.
      ParkBoxBinding binding_cardPark = ParkBoxBinding.bind(cardPark);

      id = R.id.checkNotificationsHome;
      PAButton checkNotificationsHome = ViewBindings.findChildViewById(rootView, id);
      if (checkNotificationsHome == null) {
        break missingId;
      }

      id = R.id.listVehicles;
      RecyclerView listVehicles = ViewBindings.findChildViewById(rootView, id);
      if (listVehicles == null) {
        break missingId;
      }

      id = R.id.mapView;
      PAMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewHolder;
      CardView mapViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapViewHolder == null) {
        break missingId;
      }

      id = R.id.orientationLayout;
      LinearLayout orientationLayout = ViewBindings.findChildViewById(rootView, id);
      if (orientationLayout == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rootScroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, because the SwipeRefreshLayout is the
      // layout root rather than a child. The cast fails with a ClassCastException if the root is
      // any other type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvMapWarning;
      TextView tvMapWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMapWarning == null) {
        break missingId;
      }

      id = R.id.viewBalanceBuy;
      // Same pattern as cardPark: the included subtree is found as a View and then bound to its
      // own holder.
      View viewBalanceBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceBuy == null) {
        break missingId;
      }
      LayoutMainSaldoCompraBinding binding_viewBalanceBuy = LayoutMainSaldoCompraBinding.bind(viewBalanceBuy);

      // The root is cast a second time here. It is the same object already stored as
      // swipeRefreshLayout, so rootView and that field hold one reference.
      return new FragmentMainHomeBinding((SwipeRefreshLayout) rootView, avisosHome,
          btnRegisterVehicle, binding_cardPark, checkNotificationsHome, listVehicles, mapView,
          mapViewHolder, orientationLayout, root, rootScroll, swipeRefreshLayout, tvMapWarning,
          binding_viewBalanceBuy);
    }
    // id was last set at the check that broke, and getResourceName turns it into a readable entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
