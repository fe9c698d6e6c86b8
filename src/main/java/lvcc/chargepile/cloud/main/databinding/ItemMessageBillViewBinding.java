/*
 * Binds an item_message_bill_view row: a LinearLayout root with ten text views for account,
 * amount, amount type, estate title, time, pay date title, pay date, pay status, rmbId and sign,
 * plus an estateLinearLayout container. inflate builds the row and passes it to bind. bind
 * searches for all eleven children in declaration order and throws on the first absent one. This
 * is the widest binding here, so a layout edit that renames any one of these ids breaks it at bind
 * time, not when a field is later used.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemMessageBillViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountNoTx;

  @NonNull
  public final TextView amountTx;

  @NonNull
  public final TextView amountTypeTx;

  /**
   * Held as a container in its own right; estateTitleTx is looked up separately, so code can
   * change the whole estate block through this field without reaching into its children.
   */
  @NonNull
  public final LinearLayout estateLinearLayout;

  @NonNull
  public final TextView estateTitleTx;

  @NonNull
  public final TextView inTimeTx;

  @NonNull
  public final TextView payDateTitleTx;

  @NonNull
  public final TextView payDateTx;

  @NonNull
  public final TextView payStatusContentTx;

  @NonNull
  public final TextView rmbId;

  @NonNull
  public final TextView signTx;

  public ItemMessageBillViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNoTx, @NonNull TextView amountTx, @NonNull TextView amountTypeTx,
      @NonNull LinearLayout estateLinearLayout, @NonNull TextView estateTitleTx,
      @NonNull TextView inTimeTx, @NonNull TextView payDateTitleTx, @NonNull TextView payDateTx,
      @NonNull TextView payStatusContentTx, @NonNull TextView rmbId, @NonNull TextView signTx) {
    this.rootView = rootView;
    this.accountNoTx = accountNoTx;
    this.amountTx = amountTx;
    this.amountTypeTx = amountTypeTx;
    this.estateLinearLayout = estateLinearLayout;
    this.estateTitleTx = estateTitleTx;
    this.inTimeTx = inTimeTx;
    this.payDateTitleTx = payDateTitleTx;
    this.payDateTx = payDateTx;
    this.payStatusContentTx = payStatusContentTx;
    this.rmbId = rmbId;
    this.signTx = signTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the bill row root; the parent only provides layout
    // parameters, and the attach below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_message_bill_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBillViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the whole subtree below the root, so children nested inside
      // estateLinearLayout or other inner layouts are still found by id.
      id = R.id.accountNoTx;
      TextView accountNoTx = ViewBindings.findChildViewById(rootView, id);
      if (accountNoTx == null) {
        break missingId;
      }

      id = R.id.amountTx;
      TextView amountTx = ViewBindings.findChildViewById(rootView, id);
      if (amountTx == null) {
        break missingId;
      }

      id = R.id.amountTypeTx;
      TextView amountTypeTx = ViewBindings.findChildViewById(rootView, id);
      if (amountTypeTx == null) {
        break missingId;
      }

      id = R.id.estateLinearLayout;
      LinearLayout estateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (estateLinearLayout == null) {
        break missingId;
      }

      id = R.id.estateTitleTx;
      TextView estateTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (estateTitleTx == null) {
        break missingId;
      }

      id = R.id.inTimeTx;
      TextView inTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTx == null) {
        break missingId;
      }

      id = R.id.payDateTitleTx;
      TextView payDateTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (payDateTitleTx == null) {
        break missingId;
      }

      id = R.id.payDateTx;
      TextView payDateTx = ViewBindings.findChildViewById(rootView, id);
      if (payDateTx == null) {
        break missingId;
      }

      id = R.id.payStatusContentTx;
      TextView payStatusContentTx = ViewBindings.findChildViewById(rootView, id);
      if (payStatusContentTx == null) {
        break missingId;
      }

      // rmbId is treated the same as the others: a TextView that must exist, with no special
      // handling for its content.
      id = R.id.rmbId;
      TextView rmbId = ViewBindings.findChildViewById(rootView, id);
      if (rmbId == null) {
        break missingId;
      }

      id = R.id.signTx;
      TextView signTx = ViewBindings.findChildViewById(rootView, id);
      if (signTx == null) {
        break missingId;
      }

      // Eleven lookups must succeed before this point. The cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemMessageBillViewBinding((LinearLayout) rootView, accountNoTx, amountTx,
          amountTypeTx, estateLinearLayout, estateTitleTx, inTimeTx, payDateTitleTx, payDateTx,
          payStatusContentTx, rmbId, signTx);
    }
    // Worked case: if payDateTx is missing, the first seven lookups pass, id is R.id.payDateTx,
    // and payStatusContentTx, rmbId and signTx are never searched. Only that one name appears in
    // the message, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
