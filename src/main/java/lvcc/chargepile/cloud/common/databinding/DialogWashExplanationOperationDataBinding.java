/*
 * Binds the explanation dialog layout, rooted in a FrameLayout, and exposes ten child views: a
 * close icon, a background view, a message title, a single confirm text, and two illustrate blocks
 * for earnings and orders, each a LinearLayout with its own title and description text. Views are
 * resolved once in bind and kept in public final fields, so callers never search by id again. Both
 * inflate overloads finish in bind, which either succeeds with every field set or throws naming
 * the missing id. getRoot returns the FrameLayout for use as the dialog's content.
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

public final class DialogWashExplanationOperationDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final LinearLayout llEarningsIllustrate;

  @NonNull
  public final LinearLayout llOrderIllustrate;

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
   * Typed as a plain View, so the layout may use any view class for v_bg; bind applies no narrower
   * cast to it.
   */
  @NonNull
  public final View vBg;

  public DialogWashExplanationOperationDataBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull LinearLayout llEarningsIllustrate,
      @NonNull LinearLayout llOrderIllustrate, @NonNull TextView tvDialogMessageTitle,
      @NonNull TextView tvEarningsIllustrateDec, @NonNull TextView tvEarningsIllustrateTitle,
      @NonNull TextView tvOrderIllustrateDec, @NonNull TextView tvOrderIllustrateTitle,
      @NonNull TextView tvSingleConfirm, @NonNull View vBg) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.llEarningsIllustrate = llEarningsIllustrate;
    this.llOrderIllustrate = llOrderIllustrate;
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
    return rootView;
  }

  @NonNull
  public static DialogWashExplanationOperationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWashExplanationOperationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root even when a
    // parent is given, which the FrameLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_wash_explanation_operation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWashExplanationOperationDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ten checks run in constructor-argument order; the first null triggers the break, with id
    // still holding that view's id.
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      // Both illustrate containers are checked before any of their title and description texts, so
      // a layout lacking the whole earnings block reports ll_earnings_illustrate.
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

      // v_bg is checked last, so it is reported only when all nine other views were found.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the FrameLayout cast depends on the
      // layout's root type.
      return new DialogWashExplanationOperationDataBinding((FrameLayout) rootView, imgDialogClose,
          llEarningsIllustrate, llOrderIllustrate, tvDialogMessageTitle, tvEarningsIllustrateDec,
          tvEarningsIllustrateTitle, tvOrderIllustrateDec, tvOrderIllustrateTitle, tvSingleConfirm,
          vBg);
    }
    // The message carries the resource name; e.g. a layout lacking v_bg yields a message ending in
    // id/v_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
