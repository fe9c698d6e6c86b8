/*
 * Binds a qualification-improve prompt layout with a RelativeLayout root, a close icon, a
 * go-handle action, a no-warn action and a content text. bind looks up the four children by id in
 * that order and throws naming the first one absent. Otherwise it passes the cast root and the
 * four views to the constructor.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogQualificationImproveBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout after the four lookups succeed; a different
   * root type throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView goHandleText;

  @NonNull
  public final TextView noWarnText;

  @NonNull
  public final TextView contentText;

  public DialogQualificationImproveBinding(@NonNull RelativeLayout root,
          @NonNull ImageView closeIcon, @NonNull TextView goHandleText,
          @NonNull TextView noWarnText, @NonNull TextView contentText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.goHandleText = goHandleText;
    this.noWarnText = noWarnText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogQualificationImproveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_go_handle;
      TextView goHandleText = ViewBindings.findChildViewById(rootView, id);
      if (goHandleText == null) {
        break missingId;
      }

      id = R.id.tv_no_warn;
      TextView noWarnText = ViewBindings.findChildViewById(rootView, id);
      if (noWarnText == null) {
        break missingId;
      }

      id = R.id.tv_qualification_improve_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new DialogQualificationImproveBinding((RelativeLayout) rootView, closeIcon, goHandleText,
          noWarnText, contentText);
    }
    // Reached only through a break, with id holding the missing view's id; a layout lacking only
    // tv_no_warn produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
