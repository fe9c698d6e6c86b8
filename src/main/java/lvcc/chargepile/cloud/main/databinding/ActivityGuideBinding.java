/*
 * Binds the guide screen layout: a view pager, a row that holds the dots and a skip text, all
 * under a RelativeLayout root. The inflate overloads and bind share one path, ending in bind,
 * which looks up the children and builds the binding. The root appears twice in the binding, as
 * rootView and as container.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lvcc.chargepile.cloud.main.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dotRootLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager vpGuide;

  public ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dotRootLayout, @NonNull RelativeLayout container,
      @NonNull TextView tvSkip, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.dotRootLayout = dotRootLayout;
    this.container = container;
    this.tvSkip = tvSkip;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root even when a parent is given; the
    // parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is written before each search, so a break leaves it naming the first view that was
      // not found.
      id = R.id.ll_dot_root;
      LinearLayout dotRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotRootLayout == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by casting instead of a child search and
      // cannot be missing; container and rootView end up as the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // Casts the root again for rootView, so both fields hold the root.
      return new ActivityGuideBinding((RelativeLayout) rootView, dotRootLayout, container, tvSkip,
          vpGuide);
    }
    // Reports the full resource name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
