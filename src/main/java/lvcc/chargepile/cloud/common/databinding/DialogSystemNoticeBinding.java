/*
 * Binds the dialog_system_notice layout, rooted in a CardView, to a close ImageView, a title
 * TextView, a detail TextView and a BaseWebView. The inflate overloads create the tree and pass it
 * to bind. bind resolves the four children by id in a fixed order and constructs the binding only
 * once all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.framework.base.BaseWebView;

public final class DialogSystemNoticeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final BaseWebView webData;

  /**
   * bind calls this after all four lookups succeed; the references are stored as given.
   */
  public DialogSystemNoticeBinding(@NonNull CardView rootView, @NonNull ImageView imgDialogClose,
      @NonNull TextView titleTx, @NonNull TextView tvLookDetail, @NonNull BaseWebView webData) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.titleTx = titleTx;
    this.tvLookDetail = tvLookDetail;
    this.webData = webData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the CardView root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params matching that
    // parent, and the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_system_notice, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemNoticeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // id is set before each search, so a break leaves it at the first absent view. If web_data
    // alone is missing, the three earlier lookups succeed and the exception names web_data.
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.web_data;
      BaseWebView webData = ViewBindings.findChildViewById(rootView, id);
      if (webData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new DialogSystemNoticeBinding((CardView) rootView, imgDialogClose, titleTx,
          tvLookDetail, webData);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
