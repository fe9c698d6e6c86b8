/*
 * Holds typed references to the three device-count groups of the item_community_data_view layout,
 * each a RelativeLayout with a pair of TextViews, under a LinearLayout root. inflate builds the
 * tree from the layout and passes its root to bind, which finds all nine required children by id
 * and gives them to the constructor. bind can also be used on an already inflated view. If any
 * child is missing, bind throws with the name of the first one not found.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemCommunityDataViewBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDeviceOffline;

  @NonNull
  public final RelativeLayout rlDeviceOnline;

  @NonNull
  public final RelativeLayout rlDeviceTotal;

  @NonNull
  public final TextView tvDeviceOfflineQty;

  @NonNull
  public final TextView tvDeviceOfflineQtyTi;

  @NonNull
  public final TextView tvDeviceOnlineQty;

  @NonNull
  public final TextView tvDeviceOnlineQtyTi;

  @NonNull
  public final TextView tvDeviceTotalQty;

  @NonNull
  public final TextView tvDeviceTotalQtyTi;

  /**
   * Stores each reference unchanged and performs no checks; bind is what ensures none is missing.
   */
  public ItemCommunityDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDeviceOffline, @NonNull RelativeLayout rlDeviceOnline,
      @NonNull RelativeLayout rlDeviceTotal, @NonNull TextView tvDeviceOfflineQty,
      @NonNull TextView tvDeviceOfflineQtyTi, @NonNull TextView tvDeviceOnlineQty,
      @NonNull TextView tvDeviceOnlineQtyTi, @NonNull TextView tvDeviceTotalQty,
      @NonNull TextView tvDeviceTotalQtyTi) {
    this.rootView = rootView;
    this.rlDeviceOffline = rlDeviceOffline;
    this.rlDeviceOnline = rlDeviceOnline;
    this.rlDeviceTotal = rlDeviceTotal;
    this.tvDeviceOfflineQty = tvDeviceOfflineQty;
    this.tvDeviceOfflineQtyTi = tvDeviceOfflineQtyTi;
    this.tvDeviceOnlineQty = tvDeviceOnlineQty;
    this.tvDeviceOnlineQtyTi = tvDeviceOnlineQtyTi;
    this.tvDeviceTotalQty = tvDeviceTotalQty;
    this.tvDeviceTotalQtyTi = tvDeviceTotalQtyTi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes are not applied
   * and the caller must place the view itself.
   */
  @NonNull
  public static ItemCommunityDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_data_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityDataViewBinding bind(@NonNull View rootView) {
    // Set before every lookup so it names the missing view if that lookup returns null.
    int id;
    // Each null lookup breaks out of this block and skips the return; the order is fixed, so if
    // rl_device_online and tv_device_total_qty are both absent, only rl_device_online is reported.
    missingId: {
      id = R.id.rl_device_offline;
      RelativeLayout rlDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceOffline == null) {
        break missingId;
      }

      id = R.id.rl_device_online;
      RelativeLayout rlDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceOnline == null) {
        break missingId;
      }

      id = R.id.rl_device_total;
      RelativeLayout rlDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceTotal == null) {
        break missingId;
      }

      id = R.id.tv_device_offline_qty;
      TextView tvDeviceOfflineQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOfflineQty == null) {
        break missingId;
      }

      id = R.id.tv_device_offline_qty_ti;
      TextView tvDeviceOfflineQtyTi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOfflineQtyTi == null) {
        break missingId;
      }

      id = R.id.tv_device_online_qty;
      TextView tvDeviceOnlineQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOnlineQty == null) {
        break missingId;
      }

      id = R.id.tv_device_online_qty_ti;
      TextView tvDeviceOnlineQtyTi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOnlineQtyTi == null) {
        break missingId;
      }

      id = R.id.tv_device_total_qty;
      TextView tvDeviceTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTotalQty == null) {
        break missingId;
      }

      id = R.id.tv_device_total_qty_ti;
      TextView tvDeviceTotalQtyTi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTotalQtyTi == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemCommunityDataViewBinding((LinearLayout) rootView, rlDeviceOffline,
          rlDeviceOnline, rlDeviceTotal, tvDeviceOfflineQty, tvDeviceOfflineQtyTi,
          tvDeviceOnlineQty, tvDeviceOnlineQtyTi, tvDeviceTotalQty, tvDeviceTotalQtyTi);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
