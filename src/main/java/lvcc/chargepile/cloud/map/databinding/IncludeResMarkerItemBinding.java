/*
 * Binds the include_res_marker_item layout. inflate builds the view tree and passes it to bind.
 * bind finds one image view and four text views by id under a ConstraintLayout root and returns
 * them as final fields. The lookups follow a fixed order, and the first id that is absent ends
 * bind with a NullPointerException carrying that resource's name.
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

public final class IncludeResMarkerItemBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.TextView tvFastChargeCount;

  @NonNull
  public final android.widget.TextView tvMoneyTag;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSlowChargeCount;

  /**
   * Keeps the references unchecked. bind is the path that ensures each one was found before this
   * runs.
   */
  public IncludeResMarkerItemBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView ivBg, @NonNull android.widget.TextView tvFastChargeCount,
      @NonNull android.widget.TextView tvMoneyTag, @NonNull android.widget.TextView tvPrice,
      @NonNull android.widget.TextView tvSlowChargeCount) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvFastChargeCount = tvFastChargeCount;
    this.tvMoneyTag = tvMoneyTag;
    this.tvPrice = tvPrice;
    this.tvSlowChargeCount = tvSlowChargeCount;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeResMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams during inflation; attaching happens through
   * addView. Passing attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static IncludeResMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_res_marker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in the order iv_bg, tv_fast_charge_count, tv_money_tag, tv_price,
   * tv_slow_charge_count. A layout lacking all of them reports iv_bg. A view whose class does not
   * match its local variable's type throws ClassCastException instead.
   */
  @NonNull
  public static IncludeResMarkerItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.iv_bg;
      android.widget.ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge_count;
      android.widget.TextView tvFastChargeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastChargeCount == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      android.widget.TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      android.widget.TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_slow_charge_count;
      android.widget.TextView tvSlowChargeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowChargeCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup has succeeded. A root of another type
      // throws ClassCastException here.
      return new IncludeResMarkerItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivBg, tvFastChargeCount, tvMoneyTag, tvPrice, tvSlowChargeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
