/*
 * Holds typed references to the views of the fragment_wash_site layout that callers work with: the
 * search box, the site list, the refresh container, the device counters and the empty-state view.
 * Both inflate overloads build the layout and hand its root to bind. bind finds each required
 * child by id, wraps the included empty-state view in its own ViewNoDataBinding, and passes
 * everything to the constructor. If any lookup returns null, bind throws instead of returning a
 * partial object, so every field of a binding built by bind is non-null. The root view must be a
 * ConstraintLayout, or the cast in bind fails.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.framework.weights.ClearEditText;
import lvcc.chargepile.cloud.main.R;

/**
 * Every field is final and set once in the constructor, and the binding does no inflation or
 * lookup after it is constructed.
 */
public final class FragmentWashSiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSiteSearch;

  @NonNull
  public final LinearLayout llSiteTopDeviceView;

  @NonNull
  public final LinearLayout llSiteTopLay;

  @NonNull
  public final LinearLayout llWashDeviceOffline;

  @NonNull
  public final LinearLayout llWashDeviceOnline;

  @NonNull
  public final LinearLayout llWashDeviceTotal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding built from the included view, not the raw view, so the included layout's
   * children are reached through this object.
   */
  @NonNull
  public final ViewNoDataBinding rlNoData;

  @NonNull
  public final RecyclerView rvSiteList;

  @NonNull
  public final TextView tvAddNewSite;

  @NonNull
  public final TextView tvWashOfflineDevices;

  @NonNull
  public final TextView tvWashOnlineDevices;

  @NonNull
  public final TextView tvWashTotalDevices;

  public FragmentWashSiteBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText etSiteSearch,
      @NonNull LinearLayout llSiteTopDeviceView, @NonNull LinearLayout llSiteTopLay,
      @NonNull LinearLayout llWashDeviceOffline, @NonNull LinearLayout llWashDeviceOnline,
      @NonNull LinearLayout llWashDeviceTotal, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewNoDataBinding rlNoData, @NonNull RecyclerView rvSiteList,
      @NonNull TextView tvAddNewSite, @NonNull TextView tvWashOfflineDevices,
      @NonNull TextView tvWashOnlineDevices, @NonNull TextView tvWashTotalDevices) {
    this.rootView = rootView;
    this.etSiteSearch = etSiteSearch;
    this.llSiteTopDeviceView = llSiteTopDeviceView;
    this.llSiteTopLay = llSiteTopLay;
    this.llWashDeviceOffline = llWashDeviceOffline;
    this.llWashDeviceOnline = llWashDeviceOnline;
    this.llWashDeviceTotal = llWashDeviceTotal;
    this.refreshLayout = refreshLayout;
    this.rlNoData = rlNoData;
    this.rvSiteList = rvSiteList;
    this.tvAddNewSite = tvAddNewSite;
    this.tvWashOfflineDevices = tvWashOfflineDevices;
    this.tvWashOnlineDevices = tvWashOnlineDevices;
    this.tvWashTotalDevices = tvWashTotalDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout that was passed to the constructor, which is the view to
    // place into a container.
    return rootView;
  }

  @NonNull
  public static FragmentWashSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent, while the flag below decides whether the root is attached.
    View root = inflater.inflate(R.layout.fragment_wash_site, parent, false);
    // A true flag requires a non-null parent; addView puts the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children next, so a layout that lacks any required id fails here with
    // NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one built by inflate; the lookups
   * run in the order below and stop at the first miss.
   */
  @NonNull
  public static FragmentWashSiteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a miss, it still names the view that failed;
      // for example, if et_site_search is found but ll_site_top_device_view is not, the break
      // leaves id equal to R.id.ll_site_top_device_view.
      id = R.id.et_site_search;
      ClearEditText etSiteSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSiteSearch == null) {
        break missingId;
      }

      id = R.id.ll_site_top_device_view;
      LinearLayout llSiteTopDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (llSiteTopDeviceView == null) {
        break missingId;
      }

      id = R.id.ll_site_top_lay;
      LinearLayout llSiteTopLay = ViewBindings.findChildViewById(rootView, id);
      if (llSiteTopLay == null) {
        break missingId;
      }

      id = R.id.ll_wash_device_offline;
      LinearLayout llWashDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (llWashDeviceOffline == null) {
        break missingId;
      }

      id = R.id.ll_wash_device_online;
      LinearLayout llWashDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (llWashDeviceOnline == null) {
        break missingId;
      }

      id = R.id.ll_wash_device_total;
      LinearLayout llWashDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (llWashDeviceTotal == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      View rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so ViewNoDataBinding.bind is never
      // handed null.
      ViewNoDataBinding binding_rlNoData = ViewNoDataBinding.bind(rlNoData);

      id = R.id.rv_site_list;
      RecyclerView rvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (rvSiteList == null) {
        break missingId;
      }

      id = R.id.tv_add_new_site;
      TextView tvAddNewSite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewSite == null) {
        break missingId;
      }

      id = R.id.tv_wash_offline_devices;
      TextView tvWashOfflineDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvWashOfflineDevices == null) {
        break missingId;
      }

      id = R.id.tv_wash_online_devices;
      TextView tvWashOnlineDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvWashOnlineDevices == null) {
        break missingId;
      }

      id = R.id.tv_wash_total_devices;
      TextView tvWashTotalDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvWashTotalDevices == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentWashSiteBinding((ConstraintLayout) rootView, etSiteSearch,
          llSiteTopDeviceView, llSiteTopLay, llWashDeviceOffline, llWashDeviceOnline,
          llWashDeviceTotal, refreshLayout, binding_rlNoData, rvSiteList, tvAddNewSite,
          tvWashOfflineDevices, tvWashOnlineDevices, tvWashTotalDevices);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/ll_site_top_device_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail inside bind, so no binding with a null field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
