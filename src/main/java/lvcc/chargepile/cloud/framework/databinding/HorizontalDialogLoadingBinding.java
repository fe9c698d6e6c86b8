/*
 * Binds the horizontal_dialog_loading layout: a LinearLayout root with an image, an inner
 * LinearLayout and a text view. It has the same field and method shape as the vertical loading
 * dialog binding, so code can drive either one the same way. Inflate builds or accepts the tree,
 * and bind resolves the children and wraps them.
 */
package lvcc.chargepile.cloud.framework.databinding;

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

import lvcc.chargepile.cloud.framework.R;

@SuppressWarnings("ALL")
public final class HorizontalDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout toast;

  @NonNull
  public final TextView tvMsg;

  public HorizontalDialogLoadingBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivImage, @NonNull LinearLayout toast, @NonNull TextView tvMsg) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.toast = toast;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HorizontalDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the inflated root rather than the parent, then
    // attaches manually; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.horizontal_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order: ivImage, then toast, then tvMsg. The first one not found ends
    // the block, and id still holds that resource for the error below.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root view itself must be a LinearLayout or
      // the cast throws.
      return new HorizontalDialogLoadingBinding((LinearLayout) rootView, ivImage, toast, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child as a NullPointerException with its resource name rather than
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
