/*
 * Binds the main-screen variant of the WeChat bill list: a LinearLayout root, twelve required
 * child views, and one included header wrapped in its own nested binding. bind resolves the views
 * in a fixed order and hands the header view to LayoutBillListHeaderForMainBinding.bind. It either
 * returns a fully built binding or throws an exception naming the first id it could not find. The
 * resulting fields are final and are read directly by callers.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.main.R;

/**
 * 充电平台→微信支付账单列表（主界面）。
 * 报头为 {@link LayoutBillListHeaderForMainBinding}。
 */
public final class LayoutBillWechatServiceForMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUnionPaySiftRoot;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TextView dateTx;

  @NonNull
  public final ImageView ivBillSwitch;

  /**
   * Holds the nested binding rather than the raw header view, so callers reach the header's
   * children through this object.
   */
  @NonNull
  public final LayoutBillListHeaderForMainBinding layoutWechatBillHeader;

  @NonNull
  public final ConstraintLayout llSiftYearMonth;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final TextView monthTx;

  @NonNull
  public final LinearLayout timeLinearLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View vSiftOccupancy;

  @NonNull
  public final View vWechatPayYearIndicator;

  @NonNull
  public final TextView yearTx;

  /**
   * Stores the given views and the already built header binding unchanged; bind is the path that
   * resolves and null-checks them first.
   */
  public LayoutBillWechatServiceForMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUnionPaySiftRoot, @NonNull RecyclerView dataRecyclerView,
      @NonNull TextView dateTx, @NonNull ImageView ivBillSwitch,
      @NonNull LayoutBillListHeaderForMainBinding layoutWechatBillHeader,
      @NonNull ConstraintLayout llSiftYearMonth, @NonNull SmartRefreshLayout mRefreshView,
      @NonNull TextView monthTx, @NonNull LinearLayout timeLinearLayout,
      @NonNull TextView tvNoData, @NonNull View vSiftOccupancy,
      @NonNull View vWechatPayYearIndicator, @NonNull TextView yearTx) {
    this.rootView = rootView;
    this.clUnionPaySiftRoot = clUnionPaySiftRoot;
    this.dataRecyclerView = dataRecyclerView;
    this.dateTx = dateTx;
    this.ivBillSwitch = ivBillSwitch;
    this.layoutWechatBillHeader = layoutWechatBillHeader;
    this.llSiftYearMonth = llSiftYearMonth;
    this.mRefreshView = mRefreshView;
    this.monthTx = monthTx;
    this.timeLinearLayout = timeLinearLayout;
    this.tvNoData = tvNoData;
    this.vSiftOccupancy = vSiftOccupancy;
    this.vWechatPayYearIndicator = vWechatPayYearIndicator;
    this.yearTx = yearTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillWechatServiceForMainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // failed, which the exception then names.
    int id;
    // Each step sets id and then breaks out on a null lookup. Because of the fixed order, a
    // missing header is reported ahead of a missing monthTx when both are absent.
    missingId: {
      id = R.id.cl_union_pay_sift_root;
      ConstraintLayout clUnionPaySiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (clUnionPaySiftRoot == null) {
        break missingId;
      }

      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateTx;
      TextView dateTx = ViewBindings.findChildViewById(rootView, id);
      if (dateTx == null) {
        break missingId;
      }

      id = R.id.iv_bill_switch;
      ImageView ivBillSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBillSwitch == null) {
        break missingId;
      }

      id = R.id.layout_wechat_bill_header;
      // The header is looked up as a plain View and handed on to the nested binding. A null here
      // breaks out just like any other missing view.
      View layoutWechatBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatBillHeader == null) {
        break missingId;
      }
      // Runs only after the header view was found. If the nested bind throws, that exception
      // propagates out of this method uncaught and skips the message built below.
      LayoutBillListHeaderForMainBinding binding_layoutWechatBillHeader = LayoutBillListHeaderForMainBinding.bind(layoutWechatBillHeader);

      id = R.id.ll_sift_year_month;
      ConstraintLayout llSiftYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSiftYearMonth == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      id = R.id.monthTx;
      TextView monthTx = ViewBindings.findChildViewById(rootView, id);
      if (monthTx == null) {
        break missingId;
      }

      id = R.id.timeLinearLayout;
      LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_sift_occupancy;
      View vSiftOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (vSiftOccupancy == null) {
        break missingId;
      }

      id = R.id.v_wechat_pay_year_indicator;
      View vWechatPayYearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vWechatPayYearIndicator == null) {
        break missingId;
      }

      id = R.id.yearTx;
      TextView yearTx = ViewBindings.findChildViewById(rootView, id);
      if (yearTx == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, including the nested header bind. The cast
      // requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutBillWechatServiceForMainBinding((LinearLayout) rootView,
          clUnionPaySiftRoot, dataRecyclerView, dateTx, ivBillSwitch, binding_layoutWechatBillHeader,
          llSiftYearMonth, mRefreshView, monthTx, timeLinearLayout, tvNoData, vSiftOccupancy,
          vWechatPayYearIndicator, yearTx);
    }
    // Converts the failed numeric id into its resource name, so the message shows the view's name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
