/*
 * Binds the views of one layout whose root is a FrameLayout to final fields that Java code can
 * use. The static bind method looks up each required child by resource id under the given root,
 * one after another, and stops at the first one that is absent. Only when every lookup succeeds
 * does it pass the root and all found views to the constructor, which just stores them. getRoot
 * hands back the root so the caller can attach or show the layout. A missing view ends bind with a
 * NullPointerException naming that resource.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 *
 *  首页顶部数据布局的ViewBinding
 */
public final class LayoutWashHomeTopDataViewBinding implements ViewBinding {
  /**
   * The view that bind received as rootView, kept as the binding's root; bind casts it to
   * FrameLayout only after every child lookup has succeeded.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Each field from here on is a child view found by id under rootLayout; all are final and set
   * once, so binding a different view tree needs a new instance from bind.
   */
  @NonNull
  public final ConstraintLayout todayDataLayout;

  @NonNull
  public final ConstraintLayout yesterdayDataLayout;

  @NonNull
  public final ConstraintLayout financeLayout;

  @NonNull
  public final ConstraintLayout financialOrderLayout;

  @NonNull
  public final ConstraintLayout homeDataLayout;

  @NonNull
  public final ImageView todayMoreImage;

  @NonNull
  public final ImageView todayTagImage;

  @NonNull
  public final ImageView yesterdayTagImage;

  @NonNull
  public final ImageView orderCountQaImage;

  @NonNull
  public final ImageView powerConsumptionQaImage;

  @NonNull
  public final ImageView totalOrderQaImage;

  @NonNull
  public final LinearLayout yesterdayLinearLayout;

  @NonNull
  public final LinearLayout switchDayLayout;

  @NonNull
  public final ConstraintLayout todayOrderCountLayout;

  @NonNull
  public final ConstraintLayout todayPowerConsumptionLayout;

  @NonNull
  public final ConstraintLayout todayTotalOrderLayout;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView todayTagText;

  @NonNull
  public final TextView yesterdayTagText;

  @NonNull
  public final TextView todayOrderCountText;

  @NonNull
  public final TextView todayPowerConsumptionText;

  @NonNull
  public final TextView todayTotalPriceText;

  @NonNull
  public final TextView yesterdayOrderNumText;

  @NonNull
  public final TextView yesterdaySettlementText;

  @NonNull
  public final View todayOrderCountLine;

  @NonNull
  public final View todayPowerConsumptionLine;

  @NonNull
  public final View todayTotalOrderLine;

  @NonNull
  public final View yesterdayFinanceLine;

  public LayoutWashHomeTopDataViewBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout todayDataLayout, @NonNull ConstraintLayout yesterdayDataLayout,
      @NonNull ConstraintLayout financeLayout,
      @NonNull ConstraintLayout financialOrderLayout, @NonNull ConstraintLayout homeDataLayout,
      @NonNull ImageView todayMoreImage, @NonNull ImageView todayTagImage,
      @NonNull ImageView yesterdayTagImage, @NonNull ImageView orderCountQaImage,
      @NonNull ImageView powerConsumptionQaImage, @NonNull ImageView totalOrderQaImage,
      @NonNull LinearLayout yesterdayLinearLayout, @NonNull LinearLayout switchDayLayout,
      @NonNull ConstraintLayout todayOrderCountLayout,
      @NonNull ConstraintLayout todayPowerConsumptionLayout,
      @NonNull ConstraintLayout todayTotalOrderLayout, @NonNull TextView orderCountText,
      @NonNull TextView todayTagText, @NonNull TextView yesterdayTagText,
      @NonNull TextView todayOrderCountText, @NonNull TextView todayPowerConsumptionText,
      @NonNull TextView todayTotalPriceText, @NonNull TextView yesterdayOrderNumText,
      @NonNull TextView yesterdaySettlementText, @NonNull View todayOrderCountLine,
      @NonNull View todayPowerConsumptionLine, @NonNull View todayTotalOrderLine,
      @NonNull View yesterdayFinanceLine) {
    this.rootLayout = rootLayout;
    this.todayDataLayout = todayDataLayout;
    this.yesterdayDataLayout = yesterdayDataLayout;
    this.financeLayout = financeLayout;
    this.financialOrderLayout = financialOrderLayout;
    this.homeDataLayout = homeDataLayout;
    this.todayMoreImage = todayMoreImage;
    this.todayTagImage = todayTagImage;
    this.yesterdayTagImage = yesterdayTagImage;
    this.orderCountQaImage = orderCountQaImage;
    this.powerConsumptionQaImage = powerConsumptionQaImage;
    this.totalOrderQaImage = totalOrderQaImage;
    this.yesterdayLinearLayout = yesterdayLinearLayout;
    this.switchDayLayout = switchDayLayout;
    this.todayOrderCountLayout = todayOrderCountLayout;
    this.todayPowerConsumptionLayout = todayPowerConsumptionLayout;
    this.todayTotalOrderLayout = todayTotalOrderLayout;
    this.orderCountText = orderCountText;
    this.todayTagText = todayTagText;
    this.yesterdayTagText = yesterdayTagText;
    this.todayOrderCountText = todayOrderCountText;
    this.todayPowerConsumptionText = todayPowerConsumptionText;
    this.todayTotalPriceText = todayTotalPriceText;
    this.yesterdayOrderNumText = yesterdayOrderNumText;
    this.yesterdaySettlementText = yesterdaySettlementText;
    this.todayOrderCountLine = todayOrderCountLine;
    this.todayPowerConsumptionLine = todayPowerConsumptionLine;
    this.todayTotalOrderLine = todayTotalOrderLine;
    this.yesterdayFinanceLine = yesterdayFinanceLine;
  }

  /**
   * Returns the same object bind received as rootView, as the ViewBinding contract requires; it
   * does no lookup and creates no view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * The caller must pass a view inflated from the matching layout: a tree lacking any listed id
   * makes this throw instead of returning a partial binding.
   */
  @NonNull
  public static LayoutWashHomeTopDataViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the error code with id still set to the view that was not found.
    missingId: {
      // Lookups run one at a time and the first null stops the rest, so if several ids are absent
      // only the earliest in this sequence is reported; reordering these steps changes which name
      // appears in the message.
      id = R.id.cl_home_data_today;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of being reported as missing.
      ConstraintLayout todayDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayDataLayout == null) {
        break missingId;
      }

      id = R.id.cl_home_data_yesterday;
      ConstraintLayout yesterdayDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayDataLayout == null) {
        break missingId;
      }

      id = R.id.financeLinearLayout;
      ConstraintLayout financeLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeLayout == null) {
        break missingId;
      }

      id = R.id.financialOrderLinearLayout;
      ConstraintLayout financialOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialOrderLayout == null) {
        break missingId;
      }

      id = R.id.homeDataLinearLayout;
      ConstraintLayout homeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDataLayout == null) {
        break missingId;
      }

      id = R.id.img_home_today_more;
      ImageView todayMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (todayMoreImage == null) {
        break missingId;
      }

      id = R.id.img_home_today_tag;
      ImageView todayTagImage = ViewBindings.findChildViewById(rootView, id);
      if (todayTagImage == null) {
        break missingId;
      }

      id = R.id.img_home_yesterday_tag;
      ImageView yesterdayTagImage = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTagImage == null) {
        break missingId;
      }

      id = R.id.img_order_count_qa;
      ImageView orderCountQaImage = ViewBindings.findChildViewById(rootView, id);
      if (orderCountQaImage == null) {
        break missingId;
      }

      id = R.id.img_power_consumption_qa;
      ImageView powerConsumptionQaImage = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumptionQaImage == null) {
        break missingId;
      }

      id = R.id.img_total_order_qa;
      ImageView totalOrderQaImage = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderQaImage == null) {
        break missingId;
      }

      id = R.id.ll_home_data_yesterday;
      LinearLayout yesterdayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch_day;
      LinearLayout switchDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchDayLayout == null) {
        break missingId;
      }

      id = R.id.ll_today_order_count;
      ConstraintLayout todayOrderCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayOrderCountLayout == null) {
        break missingId;
      }

      id = R.id.ll_today_power_consumption;
      ConstraintLayout todayPowerConsumptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayPowerConsumptionLayout == null) {
        break missingId;
      }

      id = R.id.llTodayTotalOrder;
      ConstraintLayout todayTotalOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayTotalOrderLayout == null) {
        break missingId;
      }

      id = R.id.orderCountTx;
      TextView orderCountText = ViewBindings.findChildViewById(rootView, id);
      if (orderCountText == null) {
        break missingId;
      }

      id = R.id.tv_home_tag_today;
      TextView todayTagText = ViewBindings.findChildViewById(rootView, id);
      if (todayTagText == null) {
        break missingId;
      }

      id = R.id.tv_home_tag_yesterday;
      TextView yesterdayTagText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTagText == null) {
        break missingId;
      }

      id = R.id.tv_today_order_count;
      TextView todayOrderCountText = ViewBindings.findChildViewById(rootView, id);
      if (todayOrderCountText == null) {
        break missingId;
      }

      id = R.id.tv_today_power_consumption;
      TextView todayPowerConsumptionText = ViewBindings.findChildViewById(rootView, id);
      if (todayPowerConsumptionText == null) {
        break missingId;
      }

      id = R.id.tv_today_total_price;
      TextView todayTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (todayTotalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_order_num;
      TextView yesterdayOrderNumText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayOrderNumText == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_settlement_earnings;
      TextView yesterdaySettlementText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaySettlementText == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this id is accepted here, unlike the
      // lookups above that require a narrower type.
      id = R.id.v_line_today_order_count;
      View todayOrderCountLine = ViewBindings.findChildViewById(rootView, id);
      if (todayOrderCountLine == null) {
        break missingId;
      }

      id = R.id.v_line_today_power_consumption;
      View todayPowerConsumptionLine = ViewBindings.findChildViewById(rootView, id);
      if (todayPowerConsumptionLine == null) {
        break missingId;
      }

      id = R.id.v_line_today_total_order;
      View todayTotalOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (todayTotalOrderLine == null) {
        break missingId;
      }

      id = R.id.v_line_yesterday_finance;
      View yesterdayFinanceLine = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayFinanceLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new LayoutWashHomeTopDataViewBinding((FrameLayout) rootView, todayDataLayout,
          yesterdayDataLayout, financeLayout, financialOrderLayout, homeDataLayout, todayMoreImage,
          todayTagImage, yesterdayTagImage, orderCountQaImage, powerConsumptionQaImage,
          totalOrderQaImage, yesterdayLinearLayout, switchDayLayout, todayOrderCountLayout,
          todayPowerConsumptionLayout, todayTotalOrderLayout, orderCountText, todayTagText,
          yesterdayTagText, todayOrderCountText, todayPowerConsumptionText, todayTotalPriceText,
          yesterdayOrderNumText, yesterdaySettlementText, todayOrderCountLine,
          todayPowerConsumptionLine, todayTotalOrderLine, yesterdayFinanceLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no binding object in this case, only this exception naming the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
