/*
 * Binds the item_message_to_do_view layout: a LinearLayout root, an ImageView and four TextViews,
 * kept in final fields. inflate builds the layout and passes it to bind, attaching it to parent
 * first when attachToParent is true. bind finds the five IDs in order and returns an instance, or
 * throws a NullPointerException naming the first missing ID.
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

public final class ItemMessageToDoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inTimeTx;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final TextView subTitleTx;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView tvGoHandle;

  public ItemMessageToDoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView inTimeTx,
      @NonNull ImageView messageImageView, @NonNull TextView subTitleTx, @NonNull TextView titleTx,
      @NonNull TextView tvGoHandle) {
    this.rootView = rootView;
    this.inTimeTx = inTimeTx;
    this.messageImageView = messageImageView;
    this.subTitleTx = subTitleTx;
    this.titleTx = titleTx;
    this.tvGoHandle = tvGoHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageToDoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params fitted to parent while
    // leaving it unattached.
    View root = inflater.inflate(R.layout.item_message_to_do_view, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageToDoViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view; e.g. a
    // layout without tv_go_handle passes four lookups and reports tv_go_handle.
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

      id = R.id.tv_go_handle;
      TextView tvGoHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHandle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemMessageToDoViewBinding((LinearLayout) rootView, inTimeTx, messageImageView,
          subTitleTx, titleTx, tvGoHandle);
    }
    // getResourceName converts the integer ID to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
