/*
 * Binds a LinearLayout item holding eight descendant views to typed final fields: one image, one
 * RelativeLayout and six text views. inflate creates the tree from the layout resource and passes
 * its root to bind, or bind is called on a root inflated elsewhere. bind walks the eight ids in a
 * fixed order, stops at the first one missing and throws with that id's resource name. Otherwise
 * it returns the binding with every field set.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class AdapterWashSiteInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeviceTotal;

  @NonNull
  public final TextView noMoreDataTx;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlTotalOfDevices;

  @NonNull
  public final TextView tvDeviceOfflineQty;

  @NonNull
  public final TextView tvDeviceOnlineQty;

  @NonNull
  public final TextView tvDeviceTotalQty;

  @NonNull
  public final TextView tvEstateAddress;

  @NonNull
  public final TextView tvEstateTitle;

  public AdapterWashSiteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeviceTotal, @NonNull TextView noMoreDataTx,
      @NonNull RelativeLayout rlTotalOfDevices, @NonNull TextView tvDeviceOfflineQty,
      @NonNull TextView tvDeviceOnlineQty, @NonNull TextView tvDeviceTotalQty,
      @NonNull TextView tvEstateAddress, @NonNull TextView tvEstateTitle) {
    this.rootView = rootView;
    this.imgDeviceTotal = imgDeviceTotal;
    this.noMoreDataTx = noMoreDataTx;
    this.rlTotalOfDevices = rlTotalOfDevices;
    this.tvDeviceOfflineQty = tvDeviceOfflineQty;
    this.tvDeviceOnlineQty = tvDeviceOnlineQty;
    this.tvDeviceTotalQty = tvDeviceTotalQty;
    this.tvEstateAddress = tvEstateAddress;
    this.tvEstateTitle = tvEstateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWashSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the root gets layout params from parent but stays
    // detached, and the inflater returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_wash_site_info, parent, false);
    // Attaching is a separate step so that bind always receives the item root; parent must not be
    // null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWashSiteInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.img_device_total;
      ImageView imgDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceTotal == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is written in camel case; the name must match the
      // layout's id exactly for the lookup to find it.
      id = R.id.noMoreDataTx;
      TextView noMoreDataTx = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataTx == null) {
        break missingId;
      }

      id = R.id.rl_total_of_devices;
      RelativeLayout rlTotalOfDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalOfDevices == null) {
        break missingId;
      }

      id = R.id.tv_device_offline_qty;
      TextView tvDeviceOfflineQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOfflineQty == null) {
        break missingId;
      }

      id = R.id.tv_device_online_qty;
      TextView tvDeviceOnlineQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOnlineQty == null) {
        break missingId;
      }

      id = R.id.tv_device_total_qty;
      TextView tvDeviceTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTotalQty == null) {
        break missingId;
      }

      id = R.id.tv_estate_address;
      TextView tvEstateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateAddress == null) {
        break missingId;
      }

      id = R.id.tv_estate_title;
      TextView tvEstateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new AdapterWashSiteInfoBinding((LinearLayout) rootView, imgDeviceTotal, noMoreDataTx,
          rlTotalOfDevices, tvDeviceOfflineQty, tvDeviceOnlineQty, tvDeviceTotalQty, tvEstateAddress,
          tvEstateTitle);
    }
    // The message carries the resource name rather than the integer id, which makes it readable in
    // a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
