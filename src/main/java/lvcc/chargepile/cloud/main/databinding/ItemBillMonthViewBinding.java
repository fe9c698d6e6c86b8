/*
 * Gives typed access to the views of the item_bill_month_view layout: a root ConstraintLayout,
 * itemLinearLayout, and the text views dateTx, chargeAmountTx, rechargeAmountTx and totalAmountTx.
 * inflate builds the tree and hands it to bind. bind finds all five children in declaration order
 * and returns the binding only when each one exists, so the view references it exposes are never
 * null.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemBillMonthViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeAmountTx;

  @NonNull
  public final TextView dateTx;

  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final TextView rechargeAmountTx;

  @NonNull
  public final TextView totalAmountTx;

  public ItemBillMonthViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargeAmountTx, @NonNull TextView dateTx,
      @NonNull LinearLayout itemLinearLayout, @NonNull TextView rechargeAmountTx,
      @NonNull TextView totalAmountTx) {
    this.rootView = rootView;
    this.chargeAmountTx = chargeAmountTx;
    this.dateTx = dateTx;
    this.itemLinearLayout = itemLinearLayout;
    this.rechargeAmountTx = rechargeAmountTx;
    this.totalAmountTx = totalAmountTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root parent's layout params
    // while returning the item view rather than parent. parent must be non-null when
    // attachToParent is true, because it is then added to explicitly.
    View root = inflater.inflate(R.layout.item_bill_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMonthViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // id is updated just before every lookup, so a break leaves it on the first missing child and
    // the remaining lookups are skipped. For example, a missing itemLinearLayout stops the search
    // after chargeAmountTx and dateTx succeeded, and itemLinearLayout is reported.
    missingId: {
      id = R.id.chargeAmountTx;
      TextView chargeAmountTx = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountTx == null) {
        break missingId;
      }

      id = R.id.dateTx;
      TextView dateTx = ViewBindings.findChildViewById(rootView, id);
      if (dateTx == null) {
        break missingId;
      }

      id = R.id.itemLinearLayout;
      LinearLayout itemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLinearLayout == null) {
        break missingId;
      }

      id = R.id.rechargeAmountTx;
      TextView rechargeAmountTx = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTx == null) {
        break missingId;
      }

      id = R.id.totalAmountTx;
      TextView totalAmountTx = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTx == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a ConstraintLayout; any other root type raises
      // a ClassCastException here, after all five children were found.
      return new ItemBillMonthViewBinding((ConstraintLayout) rootView, chargeAmountTx, dateTx,
          itemLinearLayout, rechargeAmountTx, totalAmountTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
