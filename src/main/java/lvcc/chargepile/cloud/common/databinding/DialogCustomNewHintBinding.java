/*
 * Binds dialog_custom_new_hint to typed fields for its close image, two buttons, title, message,
 * background, divider and FrameLayout root. inflate builds the tree and passes its root to bind,
 * which looks up seven children in a fixed order and builds the binding only if all are present.
 * The first absent child ends the lookup with a NullPointerException carrying that id's resource
 * name, and the root must be a FrameLayout for the final cast to succeed.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class DialogCustomNewHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * background and divider are plain View fields, so any view type at R.id.v_bg and R.id.v_line is
   * accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View divider;

  public DialogCustomNewHintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView leftButton, @NonNull TextView rightButton,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull View background,
      @NonNull View divider) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.messageText = messageText;
    this.titleText = titleText;
    this.background = background;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNewHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNewHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than the parent; attaching,
    // when asked for, happens by hand just after.
    View root = inflater.inflate(R.layout.dialog_custom_new_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNewHintBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failed view; with tv_btn_right
    // and v_line both missing, the first two lookups succeed and the error names tv_btn_right.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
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

      id = R.id.tv_dialog_message_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new DialogCustomNewHintBinding((FrameLayout) rootView, closeImage, leftButton,
          rightButton, messageText, titleText, background, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
