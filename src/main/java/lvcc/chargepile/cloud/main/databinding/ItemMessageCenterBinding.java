/*
 * Wraps the item_message_center layout in an object whose final fields point at its child views.
 * inflate builds the layout, optionally adds it to a parent, and passes the new root to bind; bind
 * can also be called on a root inflated elsewhere. bind looks up eight IDs in a fixed order and
 * constructs the object only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View itemLineView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final RelativeLayout linearLayoutTitleItem;

  @NonNull
  public final TextView tvMessageTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txMessageCenterCount;

  @NonNull
  public final TextView txTitle;

  public ItemMessageCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLineView,
      @NonNull ImageView ivItemIcon, @NonNull RelativeLayout linearLayoutTitleItem,
      @NonNull TextView tvMessageTip, @NonNull TextView tvTime, @NonNull TextView txDesc,
      @NonNull TextView txMessageCenterCount, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.itemLineView = itemLineView;
    this.ivItemIcon = ivItemIcon;
    this.linearLayoutTitleItem = linearLayoutTitleItem;
    this.tvMessageTip = tvMessageTip;
    this.tvTime = tvTime;
    this.txDesc = txDesc;
    this.txMessageCenterCount = txMessageCenterCount;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params; the add, if
    // wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the ID
    // that was not found.
    missingId: {
      id = R.id.itemLine;
      // findChildViewById searches the views under rootView and returns null when none carries
      // this ID.
      View itemLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemLineView == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitleItem;
      RelativeLayout linearLayoutTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_message_tip;
      TextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txDesc;
      TextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      id = R.id.txMessageCenterCount;
      TextView txMessageCenterCount = ViewBindings.findChildViewById(rootView, id);
      if (txMessageCenterCount == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the root to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new ItemMessageCenterBinding((ConstraintLayout) rootView, itemLineView, ivItemIcon,
          linearLayoutTitleItem, tvMessageTip, tvTime, txDesc, txMessageCenterCount, txTitle);
    }
    // Example: if ivItemIcon is absent, id still equals R.id.ivItemIcon, so its resource name goes
    // into the message and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
