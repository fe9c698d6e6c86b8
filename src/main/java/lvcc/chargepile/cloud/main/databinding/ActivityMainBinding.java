/*
 * Binds the activity_main layout: a RelativeLayout root holding bottomNavigation, ll_guide_view
 * and mainContainer. inflate creates the tree and passes the root to bind. bind looks up the three
 * children in order and builds the holder, or throws a NullPointerException naming the first ID it
 * cannot find.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import lvcc.chargepile.cloud.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout llGuideView;

  @NonNull
  public final FrameLayout mainContainer;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout llGuideView,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.llGuideView = llGuideView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned view is this layout's root. Calling with
    // attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The ID is ll_guide_view while the field is llGuideView, so the error message shows the
      // underscored form.
      id = R.id.ll_guide_view;
      LinearLayout llGuideView = ViewBindings.findChildViewById(rootView, id);
      if (llGuideView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, llGuideView,
          mainContainer);
    }
    // For example, with mainContainer absent but the other two found, id is R.id.mainContainer and
    // its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
