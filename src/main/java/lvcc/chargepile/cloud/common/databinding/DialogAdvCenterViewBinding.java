/*
 * Binds the dialog_adv_center_view layout to typed fields for its ad frame, close image and root.
 * inflate creates the tree and passes the root to bind, which resolves the children by id, casts
 * the root to LinearLayout and builds the instance. rootView and container receive the same root
 * object.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class DialogAdvCenterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout advFrameLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout container;

  public DialogAdvCenterViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advFrameLayout, @NonNull ImageView closeImage,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.advFrameLayout = advFrameLayout;
    this.closeImage = closeImage;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root, which bind needs.
    // When a parent is given, it is still used to create layout params before the optional manual
    // addView.
    View root = inflater.inflate(R.layout.dialog_adv_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvCenterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.advFrameLayout;
      FrameLayout advFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new DialogAdvCenterViewBinding((LinearLayout) rootView, advFrameLayout, closeImage,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
