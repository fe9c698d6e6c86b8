/*
 * Gives typed access to the five child views of the item_message_device_offline_view layout, whose
 * root is a LinearLayout. inflate builds the layout, attaches it to parent only on request, and
 * delegates to bind. bind resolves inTimeTx, messageImageView, signTx, subTitleTx and titleTx in
 * that order and stops at the first one missing, throwing a NullPointerException with its resource
 * name. Otherwise it returns an instance holding all of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemMessageDeviceOfflineViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inTimeTx;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final TextView signTx;

  @NonNull
  public final TextView subTitleTx;

  @NonNull
  public final TextView titleTx;

  public ItemMessageDeviceOfflineViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inTimeTx, @NonNull ImageView messageImageView, @NonNull TextView signTx,
      @NonNull TextView subTitleTx, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.inTimeTx = inTimeTx;
    this.messageImageView = messageImageView;
    this.signTx = signTx;
    this.subTitleTx = subTitleTx;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDeviceOfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; only the check below adds root to parent, which then must
    // be non-null.
    View root = inflater.inflate(R.layout.item_message_device_offline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDeviceOfflineViewBinding bind(@NonNull View rootView) {
    int id;
    // The label gives a single exit for every failed lookup; because id is assigned before each
    // search, it names the view that was missing.
    missingId: {
      id = R.id.inTimeTx;
      TextView inTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTx == null) {
        break missingId;
      }

      id = R.id.messageImageView;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.signTx;
      TextView signTx = ViewBindings.findChildViewById(rootView, id);
      if (signTx == null) {
        break missingId;
      }

      id = R.id.subTitleTx;
      TextView subTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTx == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemMessageDeviceOfflineViewBinding((LinearLayout) rootView, inTimeTx,
          messageImageView, signTx, subTitleTx, titleTx);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
