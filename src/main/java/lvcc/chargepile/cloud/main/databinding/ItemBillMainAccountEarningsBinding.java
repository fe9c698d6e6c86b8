/*
 * Holds typed references to the views of the item_bill_main_account_earnings layout, whose root is
 * a CardView, so callers can fill amounts and toggle parts without repeated lookups. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * required child by id and passes the results to the constructor, which only stores them. A caller
 * that already has an inflated view, such as a recycled list row, can call bind directly. If any
 * required child is absent, bind throws rather than returning a partly filled object.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 * Every field is public, final and set only in the constructor, so one binding points at one fixed
 * view tree for its whole life; a different root needs a new bind call.
 */
public final class ItemBillMainAccountEarningsBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns with its CardView type so callers need no cast.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Found under the id card_charge, not charge_card, so search the layout by that id when
   * renaming.
   */
  @NonNull
  public final CardView chargeCard;

  /**
   * Found under the id card_wash; the field name reverses the id's word order.
   */
  @NonNull
  public final CardView washCard;

  @NonNull
  public final ConstraintLayout clTotalAmountRoot;

  @NonNull
  public final TextView dateTx;

  @NonNull
  public final ImageView imgBillItemExpand;

  @NonNull
  public final LinearLayout llItemDetail;

  @NonNull
  public final LinearLayout llItemTop;

  @NonNull
  public final TextView totalAmountTx;

  @NonNull
  public final TextView tvAccountRecharge;

  @NonNull
  public final TextView tvChargeAmount;

  @NonNull
  public final TextView tvChargeCardAmount;

  @NonNull
  public final TextView tvChargeCardRefund;

  @NonNull
  public final TextView tvChargePlatformAmount;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvTotalRevenueTitle;

  @NonNull
  public final TextView tvWashAmount;

  @NonNull
  public final TextView tvWashCardAmount;

  @NonNull
  public final TextView tvWashCardRefund;

  @NonNull
  public final TextView tvWashRecharge;

  /**
   * Typed as plain View, so the lookup for v_item_divider accepts any view class in the layout.
   */
  @NonNull
  public final View vItemDivider;

  /**
   * Stores each reference exactly as given, with no null or type checks; bind is the path that
   * ensures every argument was actually found.
   */
  public ItemBillMainAccountEarningsBinding(@NonNull CardView rootView,
      @NonNull CardView chargeCard, @NonNull CardView washCard,
      @NonNull ConstraintLayout clTotalAmountRoot, @NonNull TextView dateTx,
      @NonNull ImageView imgBillItemExpand, @NonNull LinearLayout llItemDetail,
      @NonNull LinearLayout llItemTop, @NonNull TextView totalAmountTx,
      @NonNull TextView tvAccountRecharge, @NonNull TextView tvChargeAmount,
      @NonNull TextView tvChargeCardAmount, @NonNull TextView tvChargeCardRefund,
      @NonNull TextView tvChargePlatformAmount, @NonNull TextView tvOtherAmount,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvTotalRevenueTitle,
      @NonNull TextView tvWashAmount, @NonNull TextView tvWashCardAmount,
      @NonNull TextView tvWashCardRefund, @NonNull TextView tvWashRecharge,
      @NonNull View vItemDivider) {
    this.rootView = rootView;
    this.chargeCard = chargeCard;
    this.washCard = washCard;
    this.clTotalAmountRoot = clTotalAmountRoot;
    this.dateTx = dateTx;
    this.imgBillItemExpand = imgBillItemExpand;
    this.llItemDetail = llItemDetail;
    this.llItemTop = llItemTop;
    this.totalAmountTx = totalAmountTx;
    this.tvAccountRecharge = tvAccountRecharge;
    this.tvChargeAmount = tvChargeAmount;
    this.tvChargeCardAmount = tvChargeCardAmount;
    this.tvChargeCardRefund = tvChargeCardRefund;
    this.tvChargePlatformAmount = tvChargePlatformAmount;
    this.tvOtherAmount = tvOtherAmount;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvTotalRevenueTitle = tvTotalRevenueTitle;
    this.tvWashAmount = tvWashAmount;
    this.tvWashCardAmount = tvWashCardAmount;
    this.tvWashCardRefund = tvWashCardRefund;
    this.tvWashRecharge = tvWashRecharge;
    this.vItemDivider = vItemDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflating against parent with attach set to false lets the inflater build the root's layout
   * params from parent while this method decides on attaching itself; a null parent means the
   * root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemBillMainAccountEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_main_account_earnings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the view is added
    // before bind runs, so a failed bind still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMainAccountEarningsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when one fails, it still holds the id of the missing
    // view for the error message.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw; lookups run in a fixed order, so only the first missing view is named. For
    // example, if both tv_charge_amount and tv_wash_amount are absent, the message names
    // tv_charge_amount.
    missingId: {
      id = R.id.card_charge;
      CardView chargeCard = ViewBindings.findChildViewById(rootView, id);
      if (chargeCard == null) {
        break missingId;
      }

      id = R.id.card_wash;
      CardView washCard = ViewBindings.findChildViewById(rootView, id);
      if (washCard == null) {
        break missingId;
      }

      id = R.id.cl_total_amount_root;
      ConstraintLayout clTotalAmountRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTotalAmountRoot == null) {
        break missingId;
      }

      id = R.id.dateTx;
      TextView dateTx = ViewBindings.findChildViewById(rootView, id);
      if (dateTx == null) {
        break missingId;
      }

      id = R.id.img_bill_item_expand;
      ImageView imgBillItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgBillItemExpand == null) {
        break missingId;
      }

      id = R.id.ll_item_detail;
      LinearLayout llItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (llItemDetail == null) {
        break missingId;
      }

      id = R.id.ll_item_top;
      LinearLayout llItemTop = ViewBindings.findChildViewById(rootView, id);
      if (llItemTop == null) {
        break missingId;
      }

      id = R.id.totalAmountTx;
      TextView totalAmountTx = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTx == null) {
        break missingId;
      }

      id = R.id.tv_account_recharge;
      TextView tvAccountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRecharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_amount;
      TextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_card_amount;
      TextView tvChargeCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_card_refund;
      TextView tvChargeCardRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardRefund == null) {
        break missingId;
      }

      id = R.id.tv_charge_platform_amount;
      TextView tvChargePlatformAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePlatformAmount == null) {
        break missingId;
      }

      id = R.id.tv_other_amount;
      TextView tvOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue_title;
      TextView tvTotalRevenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenueTitle == null) {
        break missingId;
      }

      id = R.id.tv_wash_amount;
      TextView tvWashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWashAmount == null) {
        break missingId;
      }

      id = R.id.tv_wash_card_amount;
      TextView tvWashCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWashCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_wash_card_refund;
      TextView tvWashCardRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvWashCardRefund == null) {
        break missingId;
      }

      id = R.id.tv_wash_recharge;
      TextView tvWashRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvWashRecharge == null) {
        break missingId;
      }

      id = R.id.v_item_divider;
      View vItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (vItemDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the bound root
      // itself to be a CardView, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ItemBillMainAccountEarningsBinding((CardView) rootView, chargeCard, washCard,
          clTotalAmountRoot, dateTx, imgBillItemExpand, llItemDetail, llItemTop, totalAmountTx,
          tvAccountRecharge, tvChargeAmount, tvChargeCardAmount, tvChargeCardRefund,
          tvChargePlatformAmount, tvOtherAmount, tvRechargeAmount, tvTotalRevenueTitle,
          tvWashAmount, tvWashCardAmount, tvWashCardRefund, tvWashRecharge, vItemDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout and this class disagree about a required view, which points at the
    // layout file rather than at the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
