/*
 * Binds a ConstraintLayout item with three text views to typed final fields. A binding is built
 * either through inflate, which creates the view tree and delegates to bind, or directly through
 * bind for an existing root. bind resolves each child by id and either returns the full binding or
 * throws naming the first id not found.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class AdapterSystemPermissionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPermissionStatus;

  @NonNull
  public final TextView tvPermissionSubTitle;

  @NonNull
  public final TextView tvPermissionTitle;

  public AdapterSystemPermissionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPermissionStatus, @NonNull TextView tvPermissionSubTitle,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.tvPermissionStatus = tvPermissionStatus;
    this.tvPermissionSubTitle = tvPermissionSubTitle;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSystemPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, the inflater would return the parent instead of the item root, and bind would
    // then search the wrong view. Keeping false and attaching below avoids that.
    View root = inflater.inflate(R.layout.adapter_system_permission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemPermissionInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The status view is checked first, then the subtitle, then the title; if two are absent, the
    // error names the one reached first, e.g. tv_permission_status.
    missingId: {
      id = R.id.tv_permission_status;
      TextView tvPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_permission_sub_title;
      TextView tvPermissionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new AdapterSystemPermissionInfoBinding((ConstraintLayout) rootView,
          tvPermissionStatus, tvPermissionSubTitle, tvPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
