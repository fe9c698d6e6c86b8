/*
 * Gives typed access to the zoom_controls_in_out layout's LinearLayout root and its two
 * ImageViews; either inflate method builds the view tree and passes it to bind, which resolves
 * both children or throws.
 */
package lvcc.chargepile.cloud.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.map.R;

public final class ZoomControlsInOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivZoomHigh;

  @NonNull
  public final ImageView ivZoomLow;

  public ZoomControlsInOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZoomHigh,
      @NonNull ImageView ivZoomLow) {
    this.rootView = rootView;
    this.ivZoomHigh = ivZoomHigh;
    this.ivZoomLow = ivZoomLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomControlsInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomControlsInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent explicitly below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zoom_controls_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomControlsInOutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Each failed lookup breaks out with id still naming the missing child, which the code after
    // the block reports; success returns from inside.
    missingId: {
      id = R.id.iv_zoom_high;
      ImageView ivZoomHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomHigh == null) {
        break missingId;
      }

      id = R.id.iv_zoom_low;
      ImageView ivZoomLow = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomLow == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ZoomControlsInOutBinding((LinearLayout) rootView, ivZoomHigh, ivZoomLow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
