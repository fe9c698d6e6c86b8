/*
 * Binds a bill-list layout whose root is a LinearLayout by looking up twelve required child views
 * by id and keeping them in final fields. Callers pass an already inflated root to bind. bind
 * either returns a fully populated binding or throws an exception naming the first id it could not
 * find. After that, callers read the fields directly, and getRoot hands back the root.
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
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class LayoutBillWechatServiceBinding implements ViewBinding {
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
  public final View vUnionPayYearIndicator;

  @NonNull
  public final TextView yearTx;

  /**
   * Stores the given views as they are, with no lookups or checks of its own; bind is the path
   * that resolves and null-checks every view before calling this.
   */
  public LayoutBillWechatServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUnionPaySiftRoot, @NonNull RecyclerView dataRecyclerView,
      @NonNull TextView dateTx, @NonNull ImageView ivBillSwitch,
      @NonNull ConstraintLayout llSiftYearMonth, @NonNull SmartRefreshLayout mRefreshView,
      @NonNull TextView monthTx, @NonNull LinearLayout timeLinearLayout,
      @NonNull TextView tvNoData, @NonNull View vSiftOccupancy,
      @NonNull View vUnionPayYearIndicator, @NonNull TextView yearTx) {
    this.rootView = rootView;
    this.clUnionPaySiftRoot = clUnionPaySiftRoot;
    this.dataRecyclerView = dataRecyclerView;
    this.dateTx = dateTx;
    this.ivBillSwitch = ivBillSwitch;
    this.llSiftYearMonth = llSiftYearMonth;
    this.mRefreshView = mRefreshView;
    this.monthTx = monthTx;
    this.timeLinearLayout = timeLinearLayout;
    this.tvNoData = tvNoData;
    this.vSiftOccupancy = vSiftOccupancy;
    this.vUnionPayYearIndicator = vUnionPayYearIndicator;
    this.yearTx = yearTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillWechatServiceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, and the error message below names that id.
    int id;
    // Each step sets id first, then breaks out of this block if the lookup returns null. The
    // lookup order decides which id is reported when several views are absent: if both dateTx and
    // yearTx are missing, only dateTx is named.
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

      id = R.id.v_union_pay_year_indicator;
      View vUnionPayYearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vUnionPayYearIndicator == null) {
        break missingId;
      }

      id = R.id.yearTx;
      TextView yearTx = ViewBindings.findChildViewById(rootView, id);
      if (yearTx == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the passed root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutBillWechatServiceBinding((LinearLayout) rootView, clUnionPaySiftRoot,
          dataRecyclerView, dateTx, ivBillSwitch, llSiftYearMonth, mRefreshView, monthTx,
          timeLinearLayout, tvNoData, vSiftOccupancy, vUnionPayYearIndicator, yearTx);
    }
    // Converts the failed numeric id into its resource name, so the exception message shows the
    // view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
