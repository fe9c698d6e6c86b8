/*
 * Binds the banner frame layout: an AdvBannerView, a close ImageView, and the root FrameLayout,
 * which is exposed twice, as rootView and as container. inflate builds the tree and hands it to
 * bind, which checks the banner and close-icon ids and throws naming the first absent one. The
 * resulting fields let callers fill the banner and handle its close icon without further lookups.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.common.view.AdvBannerView;

public final class FrameBannerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdvBannerView banner;

  /**
   * Always the same object as rootView, since bind passes the root, cast to FrameLayout, for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeBannerIv;

  public FrameBannerViewBinding(@NonNull FrameLayout rootView, @NonNull AdvBannerView banner,
      @NonNull FrameLayout container, @NonNull ImageView closeBannerIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.closeBannerIv = closeBannerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so root is the FrameLayout itself; the optional attach is the addView
    // below.
    View root = inflater.inflate(R.layout.frame_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      AdvBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root itself, so no missing-view check applies
      // to it.
      FrameLayout container = (FrameLayout) rootView;

      // The id is ivCloseBanner while the field is closeBannerIv; a missing-view error names
      // ivCloseBanner.
      id = R.id.ivCloseBanner;
      ImageView closeBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (closeBannerIv == null) {
        break missingId;
      }

      return new FrameBannerViewBinding((FrameLayout) rootView, banner, container, closeBannerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
