/*
 * Binds an item_message_act_view row: a LinearLayout root with an image, a title, a subtitle, a
 * time text and a sign text. inflate creates the row and defers to bind. bind finds the five
 * children in order and builds the instance only if each exists. The ids and their order match
 * ItemMessageAbnormalChargingViewBinding, so code filling one binding's fields can use the same
 * names on the other.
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

public final class ItemMessageActViewBinding implements ViewBinding {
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

  public ItemMessageActViewBinding(@NonNull LinearLayout rootView, @NonNull TextView inTimeTx,
      @NonNull ImageView messageImageView, @NonNull TextView signTx, @NonNull TextView subTitleTx,
      @NonNull TextView titleTx) {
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
  public static ItemMessageActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the row root the value bind searches; the hand-made attach on the
    // next line depends on parent being non-null.
    View root = inflater.inflate(R.layout.item_message_act_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageActViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step first stores the id and only then searches for it, so the catch-all below can
      // always report exactly the id that failed.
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

      // All five children were found by now, so the only remaining failure is a ClassCastException
      // from a root of another type.
      return new ItemMessageActViewBinding((LinearLayout) rootView, inTimeTx, messageImageView,
          signTx, subTitleTx, titleTx);
    }
    // For example, a missing messageImageView leaves id at R.id.messageImageView after the
    // inTimeTx lookup succeeded, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
