/*
 * Wraps the dialog_adv_bottom_view layout in typed references to its views. Both inflate overloads
 * build the view tree and hand its root to bind, which finds the two required children by id and
 * fails fast if either is absent. The root LinearLayout is stored twice, as rootView and as
 * container, so both fields always point at the same object.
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

public final class DialogAdvBottomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout advFrameLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout container;

  public DialogAdvBottomViewBinding(@NonNull LinearLayout rootView,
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
  public static DialogAdvBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, because LayoutInflater would
    // otherwise return the parent instead of the layout root. The parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_adv_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up into id before searching, so breaking out
    // leaves id naming the first missing view; with closeImage absent, id ends as R.id.closeImage.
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

      LinearLayout container = (LinearLayout) rootView;

      return new DialogAdvBottomViewBinding((LinearLayout) rootView, advFrameLayout, closeImage,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
