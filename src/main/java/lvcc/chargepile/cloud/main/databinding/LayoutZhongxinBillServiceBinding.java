/*
 * Binds the views of a layout whose root is a LinearLayout, holding a list, a pull-to-refresh
 * container and several date and filter controls, to final fields. bind finds each required child
 * by id under the given root in a fixed order and stops at the first one that is absent. Only when
 * all are found does it cast the root and hand everything to the constructor, which just stores
 * the references. Otherwise it throws a NullPointerException that names the missing resource.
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
 *
 *  账单服务布局的ViewBinding
 */
public final class LayoutZhongxinBillServiceBinding implements ViewBinding {
  /**
   * The view bind received as rootView, cast to LinearLayout after every child lookup has
   * succeeded; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout siftRootLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView billSwitchImage;

  @NonNull
  public final ConstraintLayout yearMonthSiftLayout;

  /**
   * The refresh container comes from the SmartRefreshLayout library; the lookup assigns to that
   * type, so a different view class under its id throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final View siftOccupancyLine;

  @NonNull
  public final View yearIndicatorLine;

  @NonNull
  public final TextView yearText;

  /**
   * Stores each argument without checks; only bind guarantees that none is null.
   */
  public LayoutZhongxinBillServiceBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout siftRootLayout, @NonNull RecyclerView dataRecyclerView,
      @NonNull TextView dateText, @NonNull ImageView billSwitchImage,
      @NonNull ConstraintLayout yearMonthSiftLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView monthText,
      @NonNull LinearLayout timeLayout, @NonNull TextView noDataText,
      @NonNull View siftOccupancyLine, @NonNull View yearIndicatorLine,
      @NonNull TextView yearText) {
    this.rootLayout = rootLayout;
    this.siftRootLayout = siftRootLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.dateText = dateText;
    this.billSwitchImage = billSwitchImage;
    this.yearMonthSiftLayout = yearMonthSiftLayout;
    this.refreshLayout = refreshLayout;
    this.monthText = monthText;
    this.timeLayout = timeLayout;
    this.noDataText = noDataText;
    this.siftOccupancyLine = siftOccupancyLine;
    this.yearIndicatorLine = yearIndicatorLine;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * The caller must pass a view inflated from the matching layout; any absent id makes this throw
   * instead of returning a partial binding.
   */
  @NonNull
  public static LayoutZhongxinBillServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id set to the view
    // that was not found, which the code after the block reports.
    missingId: {
      // Only the first absent id in this order is reported, because the first null stops the
      // remaining lookups.
      id = R.id.cl_union_pay_sift_root;
      ConstraintLayout siftRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (siftRootLayout == null) {
        break missingId;
      }

      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateTx;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iv_bill_switch;
      ImageView billSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (billSwitchImage == null) {
        break missingId;
      }

      id = R.id.ll_sift_year_month;
      ConstraintLayout yearMonthSiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearMonthSiftLayout == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.monthTx;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.timeLinearLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.v_sift_occupancy;
      View siftOccupancyLine = ViewBindings.findChildViewById(rootView, id);
      if (siftOccupancyLine == null) {
        break missingId;
      }

      id = R.id.v_union_pay_year_indicator;
      View yearIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (yearIndicatorLine == null) {
        break missingId;
      }

      id = R.id.yearTx;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutZhongxinBillServiceBinding((LinearLayout) rootView, siftRootLayout,
          dataRecyclerView, dateText, billSwitchImage, yearMonthSiftLayout, refreshLayout,
          monthText, timeLayout, noDataText, siftOccupancyLine, yearIndicatorLine, yearText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
