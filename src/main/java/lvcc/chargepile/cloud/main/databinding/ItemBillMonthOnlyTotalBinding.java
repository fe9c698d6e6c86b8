/*
 * Gives typed access to the views of the item_bill_month_only_total layout: the root
 * ConstraintLayout and the amountTx, dateTx and titleTx text views. inflate creates the tree and
 * defers to bind. bind resolves the three children in that order and either returns a fully
 * populated binding or throws a NullPointerException whose message carries the resource name of
 * the first id it could not find.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemBillMonthOnlyTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTx;

  @NonNull
  public final TextView dateTx;

  @NonNull
  public final TextView titleTx;

  public ItemBillMonthOnlyTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTx, @NonNull TextView dateTx, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.amountTx = amountTx;
    this.dateTx = dateTx;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMonthOnlyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets parent's layout params
    // while the call still returns the item view. parent is used only when attachToParent is true,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.item_bill_month_only_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMonthOnlyTotalBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.amountTx;
      TextView amountTx = ViewBindings.findChildViewById(rootView, id);
      if (amountTx == null) {
        break missingId;
      }

      id = R.id.dateTx;
      TextView dateTx = ViewBindings.findChildViewById(rootView, id);
      if (dateTx == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      return new ItemBillMonthOnlyTotalBinding((ConstraintLayout) rootView, amountTx, dateTx,
          titleTx);
    }
    // If only titleTx is missing, amountTx and dateTx are found, id ends as R.id.titleTx, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
