/*
 * Binds the dialog_home_yesterday_view_new_qa_dialog layout to seventeen typed child references
 * under a FrameLayout root. inflate creates the layout and passes its root to bind, and callers
 * holding an inflated root can call bind themselves. bind resolves each child by id, in
 * alphabetical order of the field names. It returns only once every child exists and otherwise
 * throws a NullPointerException naming the first missing id. All references are final and set
 * once, so a binding always points at the views it was built with.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class DialogHomeYesterdayViewNewQaDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; the cast in bind requires this root type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set only from a successful lookup in bind, as are the sixteen other child fields, so none is
   * null after bind returns.
   */
  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final LinearLayout llBackLayer;

  @NonNull
  public final LinearLayout llChargeCardRefund;

  @NonNull
  public final LinearLayout llChargeSettlement;

  @NonNull
  public final LinearLayout llOtherSettlement;

  @NonNull
  public final TextView tvBankLayerDes;

  @NonNull
  public final TextView tvBankLayerTitle;

  @NonNull
  public final TextView tvChargeCardRefundDec;

  @NonNull
  public final TextView tvChargeCardRefundTitle;

  @NonNull
  public final TextView tvChargeSettlementDec;

  @NonNull
  public final TextView tvChargeSettlementTitle;

  @NonNull
  public final TextView tvDialogMessageTitle;

  /**
   * One of the seventeen required children; a layout without an id tv_income_structure_description
   * makes bind throw.
   */
  @NonNull
  public final TextView tvIncomeStructureDescription;

  @NonNull
  public final TextView tvOtherSettlementDec;

  @NonNull
  public final TextView tvOtherSettlementTitle;

  @NonNull
  public final TextView tvSingleConfirm;

  /**
   * Declared as plain View, so the view under id v_bg may be of any class.
   */
  @NonNull
  public final View vBg;

  /**
   * Stores the references unchecked; direct callers bypass the lookups in bind and must pass
   * non-null views.
   */
  public DialogHomeYesterdayViewNewQaDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull LinearLayout llBackLayer,
      @NonNull LinearLayout llChargeCardRefund, @NonNull LinearLayout llChargeSettlement,
      @NonNull LinearLayout llOtherSettlement, @NonNull TextView tvBankLayerDes,
      @NonNull TextView tvBankLayerTitle, @NonNull TextView tvChargeCardRefundDec,
      @NonNull TextView tvChargeCardRefundTitle, @NonNull TextView tvChargeSettlementDec,
      @NonNull TextView tvChargeSettlementTitle, @NonNull TextView tvDialogMessageTitle,
      @NonNull TextView tvIncomeStructureDescription, @NonNull TextView tvOtherSettlementDec,
      @NonNull TextView tvOtherSettlementTitle, @NonNull TextView tvSingleConfirm,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.llBackLayer = llBackLayer;
    this.llChargeCardRefund = llChargeCardRefund;
    this.llChargeSettlement = llChargeSettlement;
    this.llOtherSettlement = llOtherSettlement;
    this.tvBankLayerDes = tvBankLayerDes;
    this.tvBankLayerTitle = tvBankLayerTitle;
    this.tvChargeCardRefundDec = tvChargeCardRefundDec;
    this.tvChargeCardRefundTitle = tvChargeCardRefundTitle;
    this.tvChargeSettlementDec = tvChargeSettlementDec;
    this.tvChargeSettlementTitle = tvChargeSettlementTitle;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.tvIncomeStructureDescription = tvIncomeStructureDescription;
    this.tvOtherSettlementDec = tvOtherSettlementDec;
    this.tvOtherSettlementTitle = tvOtherSettlementTitle;
    this.tvSingleConfirm = tvSingleConfirm;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the root passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogHomeYesterdayViewNewQaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeYesterdayViewNewQaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the return value as the layout root
    // itself; with true the inflater would return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_home_yesterday_view_new_qa_dialog, parent, false);
    if (attachToParent) {
      // Uses parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeYesterdayViewNewQaDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // A break leaves this block with id naming the failed lookup and continues to the exception
    // code after it.
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      // Lookups are sequential, so only the first missing child is reported even when several are
      // absent.
      id = R.id.ll_back_layer;
      LinearLayout llBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayer == null) {
        break missingId;
      }

      id = R.id.ll_charge_card_refund;
      LinearLayout llChargeCardRefund = ViewBindings.findChildViewById(rootView, id);
      if (llChargeCardRefund == null) {
        break missingId;
      }

      id = R.id.ll_charge_settlement;
      LinearLayout llChargeSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llChargeSettlement == null) {
        break missingId;
      }

      id = R.id.ll_other_settlement;
      LinearLayout llOtherSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llOtherSettlement == null) {
        break missingId;
      }

      id = R.id.tv_bank_layer_des;
      TextView tvBankLayerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLayerDes == null) {
        break missingId;
      }

      id = R.id.tv_bank_layer_title;
      TextView tvBankLayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLayerTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_card_refund_dec;
      TextView tvChargeCardRefundDec = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardRefundDec == null) {
        break missingId;
      }

      id = R.id.tv_charge_card_refund_title;
      TextView tvChargeCardRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_settlement_dec;
      TextView tvChargeSettlementDec = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSettlementDec == null) {
        break missingId;
      }

      id = R.id.tv_charge_settlement_title;
      TextView tvChargeSettlementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSettlementTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      // Example: if tv_income_structure_description is missing, the twelve earlier lookups succeed
      // and this thirteenth one breaks out, so the message names tv_income_structure_description.
      id = R.id.tv_income_structure_description;
      TextView tvIncomeStructureDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStructureDescription == null) {
        break missingId;
      }

      id = R.id.tv_other_settlement_dec;
      TextView tvOtherSettlementDec = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettlementDec == null) {
        break missingId;
      }

      id = R.id.tv_other_settlement_title;
      TextView tvOtherSettlementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSettlementTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_confirm;
      TextView tvSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleConfirm == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups found a view; a root that is not a FrameLayout would
      // fail this cast.
      return new DialogHomeYesterdayViewNewQaDialogBinding((FrameLayout) rootView, imgDialogClose,
          llBackLayer, llChargeCardRefund, llChargeSettlement, llOtherSettlement, tvBankLayerDes,
          tvBankLayerTitle, tvChargeCardRefundDec, tvChargeCardRefundTitle, tvChargeSettlementDec,
          tvChargeSettlementTitle, tvDialogMessageTitle, tvIncomeStructureDescription,
          tvOtherSettlementDec, tvOtherSettlementTitle, tvSingleConfirm, vBg);
    }
    // getResourceName returns a package:type/entry name, so the message ends with a readable id
    // such as id/tv_single_confirm rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
