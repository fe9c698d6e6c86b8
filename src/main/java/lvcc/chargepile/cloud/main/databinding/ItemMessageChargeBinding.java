/*
 * Wraps the item_message_charge layout, a LinearLayout root with four TextViews, in an object with
 * a final field for each. inflate creates the layout and hands it to bind, which finds the four
 * IDs in order and throws a NullPointerException naming the first one absent.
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

public final class ItemMessageChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inTimeTx;

  @NonNull
  public final TextView signTx;

  @NonNull
  public final TextView tvMsgContext;

  @NonNull
  public final TextView tvMsgTitle;

  public ItemMessageChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView inTimeTx,
      @NonNull TextView signTx, @NonNull TextView tvMsgContext, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.inTimeTx = inTimeTx;
    this.signTx = signTx;
    this.tvMsgContext = tvMsgContext;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment is decided by attachToParent below; parent is
    // still passed for its layout params.
    View root = inflater.inflate(R.layout.item_message_charge, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing ID, e.g.
    // R.id.signTx when only that view is absent.
    missingId: {
      id = R.id.inTimeTx;
      TextView inTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTx == null) {
        break missingId;
      }

      id = R.id.signTx;
      TextView signTx = ViewBindings.findChildViewById(rootView, id);
      if (signTx == null) {
        break missingId;
      }

      id = R.id.tv_msg_context;
      TextView tvMsgContext = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContext == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the root of this layout, not some other
      // view.
      return new ItemMessageChargeBinding((LinearLayout) rootView, inTimeTx, signTx, tvMsgContext,
          tvMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
