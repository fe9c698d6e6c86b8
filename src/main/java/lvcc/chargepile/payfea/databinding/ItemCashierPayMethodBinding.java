/*
 * Binds the pay-method row layout to typed view fields. inflate always inflates without attaching,
 * adds the root to parent itself when asked, and then hands the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all four are found. The root is
 * cast to LinearLayout, so the layout's root must be one.
 */
package lvcc.chargepile.payfea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.payfea.R;

/**
 * Row binding for item_cashier_pay_method: icon, name, check mark and the divider below.
 */
public final class ItemCashierPayMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  public ItemCashierPayMethodBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than parent, and bind
    // needs the row as its root; the row is added to parent separately below.
    View root = inflater.inflate(R.layout.item_cashier_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierPayMethodBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the labelled block is left with id holding the first id not found. A
    // full set returns from inside the block, so reaching its end always means a view is missing.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCashierPayMethodBinding((LinearLayout) rootView, checkBox, ivIcon, tvName,
          viewLine);
    }
    // getResourceName turns the numeric id into its resource name. If only the icon is absent, for
    // example, the message names the ivIcon entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
