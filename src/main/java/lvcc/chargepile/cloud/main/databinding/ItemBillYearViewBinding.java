/*
 * Wraps the item_bill_year_view layout, whose only exposed view is its root ConstraintLayout;
 * inflate builds that root and bind wraps it.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lvcc.chargepile.cloud.main.R;

public final class ItemBillYearViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBillYearViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillYearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_year_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillYearViewBinding bind(@NonNull View rootView) {
    // No children are looked up here, so this is the only check. Without it the cast would accept
    // null, since casting null always succeeds, and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBillYearViewBinding((ConstraintLayout) rootView);
  }
}
