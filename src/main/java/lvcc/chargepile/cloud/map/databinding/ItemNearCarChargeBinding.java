/*
 * Binds the item_near_car_charge layout. inflate builds the view tree and hands the root to bind,
 * which first casts the root to ConstraintLayout and then finds eighteen descendant views by id,
 * returning all of them as final fields. Unlike the other fields, contentLayout is not looked up:
 * it is the root itself, so when built through bind, rootView and contentLayout are the same
 * object. The first absent id stops bind with a NullPointerException naming that resource. A root
 * of another type fails with ClassCastException before any lookup runs.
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

public final class ItemNearCarChargeBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as contentLayout, so changes made through either
   * field act on one view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * This is the root itself rather than a child found by id. Because it is never looked up, bind
   * never checks or reports its id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ImageView imageview1;

  @NonNull
  public final android.widget.LinearLayout linearFastCharge;

  @NonNull
  public final android.widget.LinearLayout linearSlowCharge;

  @NonNull
  public final android.widget.LinearLayout linearStopCarRule;

  @NonNull
  public final android.widget.TextView tvChargeDistance;

  /**
   * The lookup is typed to NoPaddingTextView. The view under tv_charge_station_name must be
   * castable to that class, or bind throws ClassCastException.
   */
  @NonNull
  public final lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeStationName;

  @NonNull
  public final android.widget.TextView tvElectric;

  @NonNull
  public final android.widget.TextView tvFastAllCount;

  @NonNull
  public final android.widget.TextView tvFastChargeCount;

  @NonNull
  public final android.widget.TextView tvFreeparking;

  @NonNull
  public final android.widget.TextView tvMoneyTag;

  @NonNull
  public final android.widget.TextView tvPriceUnit;

  @NonNull
  public final android.widget.TextView tvSinglePrice;

  @NonNull
  public final android.widget.TextView tvSlowAllCount;

  @NonNull
  public final android.widget.TextView tvSlowChargeCount;

  @NonNull
  public final android.widget.TextView tvStationTag;

  /**
   * Holds the view with id tv_station_tag_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final android.widget.TextView tvStationTag1;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Does not check that rootView and contentLayout match. bind keeps that relation by passing the
   * same cast root for both.
   */
  public ItemNearCarChargeBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @NonNull android.widget.ImageView imageview1,
      @NonNull android.widget.LinearLayout linearFastCharge,
      @NonNull android.widget.LinearLayout linearSlowCharge,
      @NonNull android.widget.LinearLayout linearStopCarRule,
      @NonNull android.widget.TextView tvChargeDistance,
      @NonNull lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeStationName,
      @NonNull android.widget.TextView tvElectric, @NonNull android.widget.TextView tvFastAllCount,
      @NonNull android.widget.TextView tvFastChargeCount,
      @NonNull android.widget.TextView tvFreeparking, @NonNull android.widget.TextView tvMoneyTag,
      @NonNull android.widget.TextView tvPriceUnit, @NonNull android.widget.TextView tvSinglePrice,
      @NonNull android.widget.TextView tvSlowAllCount,
      @NonNull android.widget.TextView tvSlowChargeCount,
      @NonNull android.widget.TextView tvStationTag, @NonNull android.widget.TextView tvStationTag1,
      @NonNull android.view.View viewLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageview1 = imageview1;
    this.linearFastCharge = linearFastCharge;
    this.linearSlowCharge = linearSlowCharge;
    this.linearStopCarRule = linearStopCarRule;
    this.tvChargeDistance = tvChargeDistance;
    this.tvChargeStationName = tvChargeStationName;
    this.tvElectric = tvElectric;
    this.tvFastAllCount = tvFastAllCount;
    this.tvFastChargeCount = tvFastChargeCount;
    this.tvFreeparking = tvFreeparking;
    this.tvMoneyTag = tvMoneyTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSlowAllCount = tvSlowAllCount;
    this.tvSlowChargeCount = tvSlowChargeCount;
    this.tvStationTag = tvStationTag;
    this.tvStationTag1 = tvStationTag1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearCarChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's LayoutParams during inflation; attaching is done
   * by addView below. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemNearCarChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_near_car_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in statement order, from imageview1 to view_line. If tv_electric and
   * view_line are both absent, the error names tv_electric because it is checked first.
   * findChildViewById searches only descendants, which is why the root is taken by a cast instead.
   */
  @NonNull
  public static ItemNearCarChargeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // Runs before id is assigned, which is safe because no break can happen before the first id
      // assignment below. If the root is not a ConstraintLayout, the ClassCastException is thrown
      // here, ahead of every lookup.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.imageview1;
      android.widget.ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.linear_fast_charge;
      android.widget.LinearLayout linearFastCharge = ViewBindings.findChildViewById(rootView, id);
      if (linearFastCharge == null) {
        break missingId;
      }

      id = R.id.linear_slow_charge;
      android.widget.LinearLayout linearSlowCharge = ViewBindings.findChildViewById(rootView, id);
      if (linearSlowCharge == null) {
        break missingId;
      }

      id = R.id.linear_stop_car_rule;
      android.widget.LinearLayout linearStopCarRule = ViewBindings.findChildViewById(rootView, id);
      if (linearStopCarRule == null) {
        break missingId;
      }

      id = R.id.tv_charge_distance;
      android.widget.TextView tvChargeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDistance == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_name;
      lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStationName == null) {
        break missingId;
      }

      id = R.id.tv_electric;
      android.widget.TextView tvElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvElectric == null) {
        break missingId;
      }

      id = R.id.tv_fast_all_count;
      android.widget.TextView tvFastAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAllCount == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge_count;
      android.widget.TextView tvFastChargeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChargeCount == null) {
        break missingId;
      }

      id = R.id.tv_freeparking;
      android.widget.TextView tvFreeparking = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeparking == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      android.widget.TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      android.widget.TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      android.widget.TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_slow_all_count;
      android.widget.TextView tvSlowAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowAllCount == null) {
        break missingId;
      }

      id = R.id.tv_slow_charge_count;
      android.widget.TextView tvSlowChargeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowChargeCount == null) {
        break missingId;
      }

      id = R.id.tv_station_tag;
      android.widget.TextView tvStationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTag == null) {
        break missingId;
      }

      id = R.id.tv_station_tag_1;
      android.widget.TextView tvStationTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTag1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      android.view.View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new ItemNearCarChargeBinding(contentLayout,
          contentLayout, imageview1, linearFastCharge, linearSlowCharge, linearStopCarRule,
          tvChargeDistance, tvChargeStationName, tvElectric, tvFastAllCount, tvFastChargeCount,
          tvFreeparking, tvMoneyTag, tvPriceUnit, tvSinglePrice, tvSlowAllCount, tvSlowChargeCount,
          tvStationTag, tvStationTag1, viewLine);
    }
    // The resource name has the form package:id/entry, so a missing separator view is reported as
    // ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
