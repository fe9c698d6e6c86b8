/*
 * Exposes the confirm text, background, close image, message, title and LinearLayout root of
 * dialog_custom_confirm as typed fields. inflate creates the view tree and forwards its root to
 * bind, which finds five children by id in a set order and constructs the binding only if every
 * one exists. The first absent id stops binding with a NullPointerException naming that resource.
 */
package lvcc.chargepile.cloud.common.databinding;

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

import lvcc.chargepile.cloud.common.R;

public final class DialogCustomConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  /**
   * Typed as plain View, so whatever view type carries R.id.iv_bg is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public DialogCustomConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull View background, @NonNull ImageView closeImage,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.background = background;
    this.closeImage = closeImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root of the layout, not the parent, comes back for bind; addView
    // handles the optional attach.
    View root = inflater.inflate(R.layout.dialog_custom_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is confirmTx, iv_bg, ivCLose, messageTx, titleTx, and id holds the current one;
    // with iv_bg and titleTx both absent, the message reports iv_bg.
    missingId: {
      id = R.id.confirmTx;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.messageTx;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails here with ClassCastException, after
      // all five lookups have succeeded.
      return new DialogCustomConfirmBinding((LinearLayout) rootView, confirmText, background,
          closeImage, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
