/*
 * Binds the item_message_order_view layout: a LinearLayout root and eight TextViews, each held in
 * a final field. inflate creates the layout, adds it to parent only when asked, and passes the
 * root to bind. bind looks up communityNameTx, deviceNameTx, inTimeTx, levelTx, orderNoTx,
 * orderTitleTx, signTx and userTx in that order. It returns an instance only when all eight are
 * found; the first absent one ends the search and is named in a NullPointerException.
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

public final class ItemMessageOrderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView communityNameTx;

  @NonNull
  public final TextView deviceNameTx;

  @NonNull
  public final TextView inTimeTx;

  @NonNull
  public final TextView levelTx;

  @NonNull
  public final TextView orderNoTx;

  @NonNull
  public final TextView orderTitleTx;

  @NonNull
  public final TextView signTx;

  @NonNull
  public final TextView userTx;

  /**
   * Stores the given views as they are; the constructor does no lookup or check, so any caller
   * other than bind must pass views from this layout itself.
   */
  public ItemMessageOrderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communityNameTx, @NonNull TextView deviceNameTx, @NonNull TextView inTimeTx,
      @NonNull TextView levelTx, @NonNull TextView orderNoTx, @NonNull TextView orderTitleTx,
      @NonNull TextView signTx, @NonNull TextView userTx) {
    this.rootView = rootView;
    this.communityNameTx = communityNameTx;
    this.deviceNameTx = deviceNameTx;
    this.inTimeTx = inTimeTx;
    this.levelTx = levelTx;
    this.orderNoTx = orderNoTx;
    this.orderTitleTx = orderTitleTx;
    this.signTx = signTx;
    this.userTx = userTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root has no parent yet and can be added once by the
    // next lines.
    View root = inflater.inflate(R.layout.item_message_order_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOrderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips straight to the error path, with id naming the lookup that failed.
    missingId: {
      id = R.id.communityNameTx;
      TextView communityNameTx = ViewBindings.findChildViewById(rootView, id);
      if (communityNameTx == null) {
        break missingId;
      }

      id = R.id.deviceNameTx;
      TextView deviceNameTx = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTx == null) {
        break missingId;
      }

      id = R.id.inTimeTx;
      TextView inTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTx == null) {
        break missingId;
      }

      id = R.id.levelTx;
      TextView levelTx = ViewBindings.findChildViewById(rootView, id);
      if (levelTx == null) {
        break missingId;
      }

      id = R.id.orderNoTx;
      TextView orderNoTx = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTx == null) {
        break missingId;
      }

      id = R.id.orderTitleTx;
      TextView orderTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTx == null) {
        break missingId;
      }

      id = R.id.signTx;
      TextView signTx = ViewBindings.findChildViewById(rootView, id);
      if (signTx == null) {
        break missingId;
      }

      id = R.id.userTx;
      TextView userTx = ViewBindings.findChildViewById(rootView, id);
      if (userTx == null) {
        break missingId;
      }

      return new ItemMessageOrderViewBinding((LinearLayout) rootView, communityNameTx, deviceNameTx,
          inTimeTx, levelTx, orderNoTx, orderTitleTx, signTx, userTx);
    }
    // Example: if only orderNoTx is absent, the first four lookups succeed, id stays
    // R.id.orderNoTx, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
