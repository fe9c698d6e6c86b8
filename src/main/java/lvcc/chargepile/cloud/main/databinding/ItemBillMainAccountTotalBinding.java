/*
 * Gives typed access to the views of the item_bill_main_account_total layout: a root
 * ConstraintLayout holding arrowImageView, itemTopLinearLayout, a plain View named line, and five
 * text views. inflate builds the view tree and passes it to bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves the eight children one by one in a fixed order and
 * constructs the binding only once every one is found, so a returned binding never has a null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemBillMainAccountTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView chargeTotalTx;

  @NonNull
  public final TextView dateTx;

  @NonNull
  public final LinearLayout itemTopLinearLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView otherTotalTx;

  @NonNull
  public final TextView rechargeTotalTx;

  @NonNull
  public final TextView totalAllTx;

  /**
   * Stores the given views as-is without checking them; bind is the path that ensures they were
   * all found.
   */
  public ItemBillMainAccountTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView chargeTotalTx, @NonNull TextView dateTx,
      @NonNull LinearLayout itemTopLinearLayout, @NonNull View line, @NonNull TextView otherTotalTx,
      @NonNull TextView rechargeTotalTx, @NonNull TextView totalAllTx) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.chargeTotalTx = chargeTotalTx;
    this.dateTx = dateTx;
    this.itemTopLinearLayout = itemTopLinearLayout;
    this.line = line;
    this.otherTotalTx = otherTotalTx;
    this.rechargeTotalTx = rechargeTotalTx;
    this.totalAllTx = totalAllTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMainAccountTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the inflater derive layout params
    // from parent while returning the item view itself. The view is attached afterwards only on
    // request, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_main_account_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMainAccountTotalBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each step sets id before looking up its view, so breaking out of this labelled block leaves
    // id holding the first view that was not found. For example, if only chargeTotalTx is absent,
    // arrowImageView is found, the break happens at the second step, the message names
    // chargeTotalTx, and the later six views are never searched.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.chargeTotalTx;
      TextView chargeTotalTx = ViewBindings.findChildViewById(rootView, id);
      if (chargeTotalTx == null) {
        break missingId;
      }

      id = R.id.dateTx;
      TextView dateTx = ViewBindings.findChildViewById(rootView, id);
      if (dateTx == null) {
        break missingId;
      }

      id = R.id.itemTopLinearLayout;
      LinearLayout itemTopLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTopLinearLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.otherTotalTx;
      TextView otherTotalTx = ViewBindings.findChildViewById(rootView, id);
      if (otherTotalTx == null) {
        break missingId;
      }

      id = R.id.rechargeTotalTx;
      TextView rechargeTotalTx = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTotalTx == null) {
        break missingId;
      }

      id = R.id.totalAllTx;
      TextView totalAllTx = ViewBindings.findChildViewById(rootView, id);
      if (totalAllTx == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout fails
      // with a ClassCastException even when all children exist.
      return new ItemBillMainAccountTotalBinding((ConstraintLayout) rootView, arrowImageView,
          chargeTotalTx, dateTx, itemTopLinearLayout, line, otherTotalTx, rechargeTotalTx,
          totalAllTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
