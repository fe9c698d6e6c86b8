/*
 * Binds the views of the activity_ad_splash layout to typed final fields. inflate creates the
 * layout and passes its root to bind, and bind may also take a root inflated elsewhere. bind finds
 * three children by id and reuses the root itself as one more field. It throws as soon as a lookup
 * fails, so a returned binding always has every field set.
 */
package lvcc.chargepile.cloud.main.databinding;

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

import lvcc.chargepile.cloud.main.R;

public final class ActivityAdSplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout advFrameLayout;

  /**
   * Points at the same object as rootView, because bind fills it from the root itself and not from
   * a child lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flBottomLogo;

  @NonNull
  public final ImageView ivAppIcon;

  public ActivityAdSplashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advFrameLayout, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout flBottomLogo, @NonNull ImageView ivAppIcon) {
    this.rootView = rootView;
    this.advFrameLayout = advFrameLayout;
    this.contentLayout = contentLayout;
    this.flBottomLogo = flBottomLogo;
    this.ivAppIcon = ivAppIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root is left unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params for the root; attaching is left to the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ad_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdSplashBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early reports the id of the first missing view.
    missingId: {
      id = R.id.advFrameLayout;
      FrameLayout advFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout == null) {
        break missingId;
      }

      // No lookup and no missing-view check apply here: the root is cast and used directly, and a
      // root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.fl_bottom_logo;
      FrameLayout flBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      return new ActivityAdSplashBinding((LinearLayout) rootView, advFrameLayout, contentLayout,
          flBottomLogo, ivAppIcon);
    }
    // id holds the first id whose lookup failed, checked in the order advFrameLayout,
    // fl_bottom_logo, iv_app_icon. If only iv_app_icon is absent, the message ends with its full
    // name in package:id/iv_app_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
