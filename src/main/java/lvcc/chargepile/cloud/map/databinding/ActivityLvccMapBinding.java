/*
 * Wraps the activity_lvcc_map layout in one object of typed view references. inflate builds the
 * view tree from R.layout.activity_lvcc_map and always hands the root to bind. bind looks up each
 * required descendant by id in a fixed order, then casts the root to ConstraintLayout and passes
 * everything to the constructor. The first id that cannot be found stops the search and raises a
 * NullPointerException naming that resource. All references are final, so a caller can keep the
 * binding and reuse the fields for as long as the inflated tree lives, without calling
 * findViewById again.
 */
package lvcc.chargepile.cloud.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.map.R;

public final class ActivityLvccMapBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the given root to ConstraintLayout only after
   * every lookup has succeeded.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout flCarMapReplaceView;

  @NonNull
  public final android.widget.FrameLayout flMapReplaceView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.ImageView ivCenterLocation;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final android.widget.ImageView ivTwoWheelHintBg;

  @NonNull
  public final android.widget.ImageView ivZoomHigh;

  @NonNull
  public final android.widget.ImageView ivZoomLow;

  @NonNull
  public final android.widget.LinearLayout linearAuth;

  @NonNull
  public final android.widget.LinearLayout linearSearch;

  @NonNull
  public final android.widget.LinearLayout linearZoom;

  /**
   * A map view from the Baidu map SDK found inside the layout; the binding only holds the
   * reference and passes no lifecycle calls to it.
   */
  @NonNull
  public final com.baidu.mapapi.map.MapView mMapView;

  @NonNull
  public final android.view.View searchLine;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final lvcc.chargepile.cloud.common.view.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvNearListView;

  @NonNull
  public final android.widget.TextView tvSearchStation;

  @NonNull
  public final android.widget.TextView tvSelectCity;

  /**
   * Stores the views as given without checking them. bind is the path that ensures each argument
   * was actually found, so calling this directly skips those id checks.
   */
  public ActivityLvccMapBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.LinearLayout flCarMapReplaceView,
      @NonNull android.widget.FrameLayout flMapReplaceView,
      @NonNull android.widget.FrameLayout frameLayout,
      @NonNull android.widget.ImageView ivCenterLocation, @NonNull android.widget.ImageView ivLocation,
      @NonNull android.widget.ImageView ivTwoWheelHintBg, @NonNull android.widget.ImageView ivZoomHigh,
      @NonNull android.widget.ImageView ivZoomLow, @NonNull android.widget.LinearLayout linearAuth,
      @NonNull android.widget.LinearLayout linearSearch, @NonNull android.widget.LinearLayout linearZoom,
      @NonNull com.baidu.mapapi.map.MapView mMapView, @NonNull android.view.View searchLine,
      @NonNull com.google.android.material.tabs.TabLayout tabLayout,
      @NonNull lvcc.chargepile.cloud.common.view.TitleBar titleBar,
      @NonNull android.widget.TextView tvNearListView, @NonNull android.widget.TextView tvSearchStation,
      @NonNull android.widget.TextView tvSelectCity) {
    this.rootView = rootView;
    this.flCarMapReplaceView = flCarMapReplaceView;
    this.flMapReplaceView = flMapReplaceView;
    this.frameLayout = frameLayout;
    this.ivCenterLocation = ivCenterLocation;
    this.ivLocation = ivLocation;
    this.ivTwoWheelHintBg = ivTwoWheelHintBg;
    this.ivZoomHigh = ivZoomHigh;
    this.ivZoomLow = ivZoomLow;
    this.linearAuth = linearAuth;
    this.linearSearch = linearSearch;
    this.linearZoom = linearZoom;
    this.mMapView = mMapView;
    this.searchLine = searchLine;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvNearListView = tvNearListView;
    this.tvSearchStation = tvSearchStation;
    this.tvSelectCity = tvSelectCity;
  }

  /**
   * Returns the narrowed ConstraintLayout type instead of View, which the interface allows through
   * a covariant return type.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes of the root have no container to build
   * LayoutParams from until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityLvccMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root gets LayoutParams matching that
   * container. Attaching is done afterwards by addView. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityLvccMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lvcc_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path end here, so a layout without a required id fails at
    // inflation time rather than on first use.
    return bind(root);
  }

  /**
   * Checks ids in the order of the statements below. If both iv_location and tv_select_city are
   * absent, the error names iv_location because that lookup runs first. findChildViewById searches
   * the descendants of rootView, not rootView itself. Each result is cast to the type of its local
   * variable, so a view of another class under an id throws ClassCastException.
   */
  @NonNull
  public static ActivityLvccMapBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.fl_car_map_replace_view;
      android.widget.LinearLayout flCarMapReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (flCarMapReplaceView == null) {
        break missingId;
      }

      id = R.id.fl_map_replace_view;
      android.widget.FrameLayout flMapReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (flMapReplaceView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      android.widget.FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_center_location;
      android.widget.ImageView ivCenterLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      android.widget.ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_two_wheel_hint_bg;
      android.widget.ImageView ivTwoWheelHintBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoWheelHintBg == null) {
        break missingId;
      }

      id = R.id.iv_zoom_high;
      android.widget.ImageView ivZoomHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomHigh == null) {
        break missingId;
      }

      id = R.id.iv_zoom_low;
      android.widget.ImageView ivZoomLow = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomLow == null) {
        break missingId;
      }

      id = R.id.linear_auth;
      android.widget.LinearLayout linearAuth = ViewBindings.findChildViewById(rootView, id);
      if (linearAuth == null) {
        break missingId;
      }

      id = R.id.linear_search;
      android.widget.LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.linear_zoom;
      android.widget.LinearLayout linearZoom = ViewBindings.findChildViewById(rootView, id);
      if (linearZoom == null) {
        break missingId;
      }

      id = R.id.mMapView;
      com.baidu.mapapi.map.MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.searchLine;
      android.view.View searchLine = ViewBindings.findChildViewById(rootView, id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      lvcc.chargepile.cloud.common.view.TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_near_list_view;
      android.widget.TextView tvNearListView = ViewBindings.findChildViewById(rootView, id);
      if (tvNearListView == null) {
        break missingId;
      }

      id = R.id.tv_search_station;
      android.widget.TextView tvSearchStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStation == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      android.widget.TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new ActivityLvccMapBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          flCarMapReplaceView, flMapReplaceView, frameLayout, ivCenterLocation,
          ivLocation, ivTwoWheelHintBg, ivZoomHigh, ivZoomLow, linearAuth, linearSearch, linearZoom,
          mMapView, searchLine, tabLayout, titleBar, tvNearListView, tvSearchStation, tvSelectCity);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // zoom-out view is reported as ending in id/iv_zoom_low.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
