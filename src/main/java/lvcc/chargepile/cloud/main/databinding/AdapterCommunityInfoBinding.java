/*
 * Binds a community information card: a LinearLayout root holding estate title, address and type
 * image, device totals with online and offline counts, port usage rate, real power, settlement
 * type and a no-more-data text. inflate builds the tree and passes it to bind, which resolves all
 * thirteen children in a fixed order and builds the binding only when every lookup succeeds. A
 * missing child stops the lookups at that point and raises a NullPointerException naming its
 * resource.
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

public final class AdapterCommunityInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView estateTypeImg;

  @NonNull
  public final ImageView imgDeviceTotal;

  /**
   * Required like every other child, so a layout lacking noMoreDataTx cannot be bound at all.
   */
  @NonNull
  public final TextView noMoreDataTx;

  @NonNull
  public final RelativeLayout rlPortUsageRoot;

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

  @NonNull
  public final TextView tvPortUsageRate;

  @NonNull
  public final TextView tvRealPower;

  @NonNull
  public final TextView tvSettlementType;

  /**
   * Parameter order matches field order and the order bind passes views; with many same-typed
   * TextView parameters, swapping two still compiles but binds the wrong views.
   */
  public AdapterCommunityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView estateTypeImg, @NonNull ImageView imgDeviceTotal,
      @NonNull TextView noMoreDataTx, @NonNull RelativeLayout rlPortUsageRoot,
      @NonNull RelativeLayout rlTotalOfDevices, @NonNull TextView tvDeviceOfflineQty,
      @NonNull TextView tvDeviceOnlineQty, @NonNull TextView tvDeviceTotalQty,
      @NonNull TextView tvEstateAddress, @NonNull TextView tvEstateTitle,
      @NonNull TextView tvPortUsageRate, @NonNull TextView tvRealPower,
      @NonNull TextView tvSettlementType) {
    this.rootView = rootView;
    this.estateTypeImg = estateTypeImg;
    this.imgDeviceTotal = imgDeviceTotal;
    this.noMoreDataTx = noMoreDataTx;
    this.rlPortUsageRoot = rlPortUsageRoot;
    this.rlTotalOfDevices = rlTotalOfDevices;
    this.tvDeviceOfflineQty = tvDeviceOfflineQty;
    this.tvDeviceOnlineQty = tvDeviceOnlineQty;
    this.tvDeviceTotalQty = tvDeviceTotalQty;
    this.tvEstateAddress = tvEstateAddress;
    this.tvEstateTitle = tvEstateTitle;
    this.tvPortUsageRate = tvPortUsageRate;
    this.tvRealPower = tvRealPower;
    this.tvSettlementType = tvSettlementType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false, so inflate returns the card
    // root for bind; addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_community_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommunityInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each block reassigns id before searching; e.g. if tv_estate_address is missing, eight
    // lookups pass, id holds R.id.tv_estate_address, and the break skips the remaining four.
    missingId: {
      id = R.id.estateTypeImg;
      ImageView estateTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (estateTypeImg == null) {
        break missingId;
      }

      id = R.id.img_device_total;
      ImageView imgDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceTotal == null) {
        break missingId;
      }

      id = R.id.noMoreDataTx;
      TextView noMoreDataTx = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataTx == null) {
        break missingId;
      }

      id = R.id.rl_port_usage_root;
      // The lookup result is assigned to a RelativeLayout, so a different view type under this id
      // throws ClassCastException inside bind rather than the missing-view error.
      RelativeLayout rlPortUsageRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlPortUsageRoot == null) {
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

      id = R.id.tv_port_usage_rate;
      TextView tvPortUsageRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPortUsageRate == null) {
        break missingId;
      }

      id = R.id.tv_real_power;
      TextView tvRealPower = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPower == null) {
        break missingId;
      }

      id = R.id.tv_settlement_type;
      TextView tvSettlementType = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the thirteen views are passed in constructor order.
      return new AdapterCommunityInfoBinding((LinearLayout) rootView, estateTypeImg, imgDeviceTotal,
          noMoreDataTx, rlPortUsageRoot, rlTotalOfDevices, tvDeviceOfflineQty, tvDeviceOnlineQty,
          tvDeviceTotalQty, tvEstateAddress, tvEstateTitle, tvPortUsageRate, tvRealPower,
          tvSettlementType);
    }
    // The resource name of the failed id, e.g. one ending in id/tv_estate_address, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
