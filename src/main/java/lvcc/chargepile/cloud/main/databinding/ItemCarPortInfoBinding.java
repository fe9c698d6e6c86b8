/*
 * Holds typed references to the views of the item_car_port_info layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and passes its root to bind,
 * which finds each required child by id and hands all of them to the constructor. bind can also be
 * called on an existing view, such as a recycled row. A missing child makes bind throw naming the
 * first id it could not find.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemCarPortInfoBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStatusRoot;

  @NonNull
  public final LinearLayout llChargeSoc;

  @NonNull
  public final LinearLayout llChargeStatus;

  @NonNull
  public final TextView tvChargeStatusName;

  @NonNull
  public final TextView tvMaxPower;

  @NonNull
  public final TextView tvMaxPowerTitle;

  @NonNull
  public final TextView tvPortFastOrSlow;

  @NonNull
  public final TextView tvPortName;

  @NonNull
  public final TextView tvRemainChargingTime;

  @NonNull
  public final TextView tvSocCount;

  /**
   * Typed as plain View, so any view class with the id v_item_line satisfies the lookup.
   */
  @NonNull
  public final View vItemLine;

  /**
   * Stores the references as given without checks; only bind guarantees they are all present.
   */
  public ItemCarPortInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStatusRoot, @NonNull LinearLayout llChargeSoc,
      @NonNull LinearLayout llChargeStatus, @NonNull TextView tvChargeStatusName,
      @NonNull TextView tvMaxPower, @NonNull TextView tvMaxPowerTitle,
      @NonNull TextView tvPortFastOrSlow, @NonNull TextView tvPortName,
      @NonNull TextView tvRemainChargingTime, @NonNull TextView tvSocCount,
      @NonNull View vItemLine) {
    this.rootView = rootView;
    this.flStatusRoot = flStatusRoot;
    this.llChargeSoc = llChargeSoc;
    this.llChargeStatus = llChargeStatus;
    this.tvChargeStatusName = tvChargeStatusName;
    this.tvMaxPower = tvMaxPower;
    this.tvMaxPowerTitle = tvMaxPowerTitle;
    this.tvPortFastOrSlow = tvPortFastOrSlow;
    this.tvPortName = tvPortName;
    this.tvRemainChargingTime = tvRemainChargingTime;
    this.tvSocCount = tvSocCount;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPortInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_car_port_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPortInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it names the missing view.
    int id;
    // Any null lookup breaks out of this block past the return; the eleven lookups run in a fixed
    // order, so if tv_max_power and tv_soc_count are both missing only tv_max_power is reported.
    missingId: {
      id = R.id.fl_status_root;
      FrameLayout flStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (flStatusRoot == null) {
        break missingId;
      }

      id = R.id.ll_charge_soc;
      LinearLayout llChargeSoc = ViewBindings.findChildViewById(rootView, id);
      if (llChargeSoc == null) {
        break missingId;
      }

      id = R.id.ll_charge_status;
      LinearLayout llChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_charge_status_name;
      TextView tvChargeStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStatusName == null) {
        break missingId;
      }

      id = R.id.tv_max_power;
      TextView tvMaxPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPower == null) {
        break missingId;
      }

      id = R.id.tv_max_power_title;
      TextView tvMaxPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_port_fast_or_slow;
      TextView tvPortFastOrSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPortFastOrSlow == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      TextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      id = R.id.tv_remain_charging_time;
      TextView tvRemainChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_soc_count;
      TextView tvSocCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSocCount == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; another root type fails here with a
      // ClassCastException.
      return new ItemCarPortInfoBinding((LinearLayout) rootView, flStatusRoot, llChargeSoc,
          llChargeStatus, tvChargeStatusName, tvMaxPower, tvMaxPowerTitle, tvPortFastOrSlow,
          tvPortName, tvRemainChargingTime, tvSocCount, vItemLine);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
