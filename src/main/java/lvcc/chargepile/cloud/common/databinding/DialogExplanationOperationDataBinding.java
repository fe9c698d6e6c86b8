/*
 * Binds the dialog_explanation_operation_data layout to sixteen typed child references under a
 * FrameLayout root. Callers either inflate the layout through inflate or pass an already inflated
 * root to bind. bind finds each child by id, one after another in alphabetical order of the field
 * names. When every lookup succeeds it returns a fully populated instance; otherwise it throws a
 * NullPointerException naming the first id it did not find. The fields are final, so an instance
 * keeps the same views for its whole life.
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

public final class DialogExplanationOperationDataBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind requires the root to have this type.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Like every field here, filled only from a successful lookup in bind, so it is never null after
   * bind returns.
   */
  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final LinearLayout llBackLayer;

  @NonNull
  public final LinearLayout llChargeIllustrate;

  @NonNull
  public final LinearLayout llEarningsIllustrate;

  @NonNull
  public final LinearLayout llOrderIllustrate;

  @NonNull
  public final TextView tvBankLayerDes;

  @NonNull
  public final TextView tvBankLayerTitle;

  @NonNull
  public final TextView tvChargeIllustrateDec;

  @NonNull
  public final TextView tvChargeIllustrateTitle;

  @NonNull
  public final TextView tvDialogMessageTitle;

  @NonNull
  public final TextView tvEarningsIllustrateDec;

  @NonNull
  public final TextView tvEarningsIllustrateTitle;

  @NonNull
  public final TextView tvOrderIllustrateDec;

  @NonNull
  public final TextView tvOrderIllustrateTitle;

  @NonNull
  public final TextView tvSingleConfirm;

  /**
   * Declared as plain View, so any view class found under id v_bg is accepted.
   */
  @NonNull
  public final View vBg;

  /**
   * Copies each reference without validation; code that calls this directly must supply non-null
   * views, since only bind checks for them.
   */
  public DialogExplanationOperationDataBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull LinearLayout llBackLayer,
      @NonNull LinearLayout llChargeIllustrate, @NonNull LinearLayout llEarningsIllustrate,
      @NonNull LinearLayout llOrderIllustrate, @NonNull TextView tvBankLayerDes,
      @NonNull TextView tvBankLayerTitle, @NonNull TextView tvChargeIllustrateDec,
      @NonNull TextView tvChargeIllustrateTitle, @NonNull TextView tvDialogMessageTitle,
      @NonNull TextView tvEarningsIllustrateDec, @NonNull TextView tvEarningsIllustrateTitle,
      @NonNull TextView tvOrderIllustrateDec, @NonNull TextView tvOrderIllustrateTitle,
      @NonNull TextView tvSingleConfirm, @NonNull View vBg) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.llBackLayer = llBackLayer;
    this.llChargeIllustrate = llChargeIllustrate;
    this.llEarningsIllustrate = llEarningsIllustrate;
    this.llOrderIllustrate = llOrderIllustrate;
    this.tvBankLayerDes = tvBankLayerDes;
    this.tvBankLayerTitle = tvBankLayerTitle;
    this.tvChargeIllustrateDec = tvChargeIllustrateDec;
    this.tvChargeIllustrateTitle = tvChargeIllustrateTitle;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.tvEarningsIllustrateDec = tvEarningsIllustrateDec;
    this.tvEarningsIllustrateTitle = tvEarningsIllustrateTitle;
    this.tvOrderIllustrateDec = tvOrderIllustrateDec;
    this.tvOrderIllustrateTitle = tvOrderIllustrateTitle;
    this.tvSingleConfirm = tvSingleConfirm;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same FrameLayout that was passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static DialogExplanationOperationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplanationOperationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds the right layout params but keeps the
    // return value as the layout root, which bind needs; with true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_explanation_operation_data, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplanationOperationDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // Each break exits this block with id still set to the child that was not found, skipping the
    // return below.
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      // Lookups run strictly in sequence, so a missing child hides any later missing ones; fixing
      // the reported id may expose the next.
      id = R.id.ll_back_layer;
      LinearLayout llBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayer == null) {
        break missingId;
      }

      id = R.id.ll_charge_illustrate;
      LinearLayout llChargeIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (llChargeIllustrate == null) {
        break missingId;
      }

      id = R.id.ll_earnings_illustrate;
      LinearLayout llEarningsIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (llEarningsIllustrate == null) {
        break missingId;
      }

      id = R.id.ll_order_illustrate;
      LinearLayout llOrderIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIllustrate == null) {
        break missingId;
      }

      // Example: if tv_bank_layer_des is absent, the five lookups before it succeed and the sixth
      // breaks out with id holding R.id.tv_bank_layer_des.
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

      id = R.id.tv_charge_illustrate_dec;
      TextView tvChargeIllustrateDec = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeIllustrateDec == null) {
        break missingId;
      }

      id = R.id.tv_charge_illustrate_title;
      TextView tvChargeIllustrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeIllustrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings_illustrate_dec;
      TextView tvEarningsIllustrateDec = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsIllustrateDec == null) {
        break missingId;
      }

      id = R.id.tv_earnings_illustrate_title;
      TextView tvEarningsIllustrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsIllustrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_illustrate_dec;
      TextView tvOrderIllustrateDec = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIllustrateDec == null) {
        break missingId;
      }

      id = R.id.tv_order_illustrate_title;
      TextView tvOrderIllustrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIllustrateTitle == null) {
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

      // Reached only when all sixteen lookups found a view; the cast assumes a FrameLayout root.
      return new DialogExplanationOperationDataBinding((FrameLayout) rootView, imgDialogClose,
          llBackLayer, llChargeIllustrate, llEarningsIllustrate, llOrderIllustrate, tvBankLayerDes,
          tvBankLayerTitle, tvChargeIllustrateDec, tvChargeIllustrateTitle, tvDialogMessageTitle,
          tvEarningsIllustrateDec, tvEarningsIllustrateTitle, tvOrderIllustrateDec,
          tvOrderIllustrateTitle, tvSingleConfirm, vBg);
    }
    // getResourceName gives a name in package:type/entry form, so the message ends with something
    // like id/tv_bank_layer_des rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
