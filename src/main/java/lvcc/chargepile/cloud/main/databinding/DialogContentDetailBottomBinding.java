/*
 * Holds direct references to the views of a bottom content-detail dialog layout, so callers read
 * fields instead of searching the view tree. The static bind resolves four child views by id
 * against a view the caller has already inflated, then passes them with the root to the
 * constructor. After construction the fields are final and do not change.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogContentDetailBottomBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it receives, so a layout whose root is not a
   * LinearLayout fails with a ClassCastException once the four lookups have passed.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView titleText;

  public DialogContentDetailBottomBinding(@NonNull LinearLayout root,
          @NonNull ImageView closeIcon, @NonNull LinearLayout itemsLayout,
          @NonNull ScrollView contentScroll, @NonNull TextView titleText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.itemsLayout = itemsLayout;
    this.contentScroll = contentScroll;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContentDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view in this order; if both ivClose and tvTitle were absent, the message would name
    // ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogContentDetailBottomBinding((LinearLayout) rootView, closeIcon, itemsLayout,
          contentScroll, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
