/*
 * Gives typed access to the five required child views of the dialog_custom_single layout, whose
 * root is a FrameLayout. Inflating goes through inflate, which passes the new root to bind. bind
 * looks up each child by id in a fixed order and either builds the instance or throws an exception
 * naming the first id it could not find.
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

public final class DialogCustomSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the root to this type, so the layout's top
   * element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final TextView tvDialogMessageMessage;

  @NonNull
  public final TextView tvDialogMessageTitle;

  @NonNull
  public final TextView tvSingleConfirmOnly;

  /**
   * Declared as plain View, so bind accepts any view class under id v_bg.
   */
  @NonNull
  public final View vBg;

  /**
   * Assigns the views without checking them; bind is the path that ensures each one exists.
   */
  public DialogCustomSingleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull TextView tvDialogMessageMessage,
      @NonNull TextView tvDialogMessageTitle, @NonNull TextView tvSingleConfirmOnly,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.tvDialogMessageMessage = tvDialogMessageMessage;
    this.tvDialogMessageTitle = tvDialogMessageTitle;
    this.tvSingleConfirmOnly = tvSingleConfirmOnly;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes and what layout params
    // it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root itself, while the parent still supplies
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_custom_single, parent, false);
    if (attachToParent) {
      // A non-null parent is needed here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // Breaking out of this block leaves id set to the failed lookup and runs the exception code
    // after it.
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_message;
      TextView tvDialogMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_title;
      TextView tvDialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_confirm_only;
      TextView tvSingleConfirmOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleConfirmOnly == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a FrameLayout would fail this cast with a
      // ClassCastException.
      return new DialogCustomSingleBinding((FrameLayout) rootView, imgDialogClose,
          tvDialogMessageMessage, tvDialogMessageTitle, tvSingleConfirmOnly, vBg);
    }
    // Example: if only tv_single_confirm_only is missing, the first three lookups pass, the fourth
    // breaks out, and the message names tv_single_confirm_only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
