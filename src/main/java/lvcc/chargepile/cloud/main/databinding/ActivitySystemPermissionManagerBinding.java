/*
 * Builds a typed handle on the system permission manager layout, holding its root LinearLayout, a
 * RecyclerView and a TitleBar. Both inflate variants end in bind, which finds each required child
 * by id and returns an instance only when every one exists, otherwise throwing with the first
 * missing id.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivitySystemPermissionManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSystemPermission;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySystemPermissionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSystemPermission, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvSystemPermission = rvSystemPermission;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters and the inflated
    // root, not the parent, is returned; attaching is then done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_system_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionManagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_system_permission;
      RecyclerView rvSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemPermission == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, else ClassCastException
      // is thrown here.
      return new ActivitySystemPermissionManagerBinding((LinearLayout) rootView,
          rvSystemPermission, titleBar);
    }
    // getResourceName yields the package:type/name form of id, e.g. one ending in id/titleBar, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
