/*
 * Binds a share dialog layout whose ConstraintLayout root holds a close icon, a title and three
 * share options held in shareLinkText, wechatFriendsText and wechatMomentsText. bind finds the
 * five children by id and stops at the first id that resolves to no view. Otherwise it builds the
 * binding from the root plus those views.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogFragmentShareBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind by a cast, not by id; a root of another type throws a
   * ClassCastException once all five lookups have passed.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView shareLinkText;

  @NonNull
  public final TextView wechatFriendsText;

  @NonNull
  public final TextView wechatMomentsText;

  public DialogFragmentShareBinding(@NonNull ConstraintLayout root,
          @NonNull ImageView closeIcon, @NonNull TextView titleText, @NonNull TextView shareLinkText,
          @NonNull TextView wechatFriendsText, @NonNull TextView wechatMomentsText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.shareLinkText = shareLinkText;
    this.wechatFriendsText = wechatFriendsText;
    this.wechatMomentsText = wechatMomentsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported id: with tv_share_link and tv_share_wechat_moments both
    // absent, id still holds tv_share_link at the break, so that name is thrown.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView shareLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkText == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_friends;
      TextView wechatFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriendsText == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_moments;
      TextView wechatMomentsText = ViewBindings.findChildViewById(rootView, id);
      if (wechatMomentsText == null) {
        break missingId;
      }

      return new DialogFragmentShareBinding((ConstraintLayout) rootView, closeIcon, titleText,
          shareLinkText, wechatFriendsText, wechatMomentsText);
    }
    // The exception is an unchecked NullPointerException carrying the resource name, so callers of
    // bind are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
