/*
 * Holds typed references to the title, message, confirm and close views of
 * dialog_common_item_layout. Callers either inflate the layout, which forwards its root to bind,
 * or pass an existing root to bind directly. bind searches for the four children in a fixed order
 * (confirm, close, message, title) and throws as soon as one is absent, so only the first missing
 * id is reported even if several are gone.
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

/**
 * Binding for dialog_common_item_layout; field names differ from the resource ids, for example
 * closeImage is bound from R.id.ivCLose.
 */
public final class DialogCommonItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public DialogCommonItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull ImageView closeImage, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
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
  public static DialogCommonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the layout root comes back rather than the parent; addView then
    // attaches it when the caller asked for that.
    View root = inflater.inflate(R.layout.dialog_common_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the error path knows which lookup broke; with
    // messageTx missing, confirmTx and ivCLose succeed and id stays R.id.messageTx.
    missingId: {
      id = R.id.confirmTx;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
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

      // The root cast assumes the layout's top view is a LinearLayout; any other type fails with
      // ClassCastException.
      return new DialogCommonItemLayoutBinding((LinearLayout) rootView, confirmText, closeImage,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
