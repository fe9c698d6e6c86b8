/*
 * Binds dialog_custom to typed fields for its title, message, two buttons, bottom bar and
 * LinearLayout root. inflate produces the view tree and hands its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind resolves five children one after another and aborts
 * on the first absent one with a NullPointerException carrying that id's resource name, so the
 * order of the lookups decides which id is reported.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up with R.id.bottomLinearLayout; the left and right buttons come from tv_btn_left and
   * tv_btn_right.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  public DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull TextView leftButton,
      @NonNull TextView rightButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root and not the parent, which is what
    // bind expects; the parent only provides layout params until addView.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: bottomLinearLayout, messageTx, titleTx, tv_btn_left,
    // tv_btn_right. If both buttons are missing, the message names tv_btn_left, because its check
    // breaks out first.
    missingId: {
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.tv_btn_left;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new DialogCustomBinding((LinearLayout) rootView, bottomLayout, messageText, titleText,
          leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
