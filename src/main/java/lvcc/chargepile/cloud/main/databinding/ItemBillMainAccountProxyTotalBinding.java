/*
 * Gives typed access to the views of the item_bill_main_account_proxy_total layout: the root
 * ConstraintLayout plus the amountTx and dateTx text views. Callers either use inflate, which
 * builds the view tree and hands it to bind, or call bind on a view they already have. bind looks
 * up each child by id and builds the binding only when both are present; otherwise it throws,
 * naming the missing id.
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

public final class ItemBillMainAccountProxyTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTx;

  @NonNull
  public final TextView dateTx;

  public ItemBillMainAccountProxyTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTx, @NonNull TextView dateTx) {
    this.rootView = rootView;
    this.amountTx = amountTx;
    this.dateTx = dateTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMainAccountProxyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent while still returning the item view rather than parent. The view is then added by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_main_account_proxy_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMainAccountProxyTotalBinding bind(@NonNull View rootView) {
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

      return new ItemBillMainAccountProxyTotalBinding((ConstraintLayout) rootView, amountTx,
          dateTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
