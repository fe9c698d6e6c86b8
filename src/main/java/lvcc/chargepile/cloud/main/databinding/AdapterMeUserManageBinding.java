/*
 * Binds an item layout whose ConstraintLayout root holds an icon ImageView and title, count and
 * red dot TextViews. inflate only creates the tree; bind does the work, looking up the four
 * children in order and returning a binding only when all are present, otherwise throwing a
 * NullPointerException with the first missing id's resource name.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class AdapterMeUserManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Declared as TextView, so the red dot view in the layout must be a TextView or subclass, else
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView tvRedDot;

  public AdapterMeUserManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemIcon, @NonNull TextView tvItemCount, @NonNull TextView tvItemTitle,
      @NonNull TextView tvRedDot) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.tvItemCount = tvItemCount;
    this.tvItemTitle = tvItemTitle;
    this.tvRedDot = tvRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate hands back the item root; parent only provides layout parameters,
    // and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_me_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeUserManageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order is icon, count, title, red dot; e.g. with tv_red_dot absent, three lookups pass and id
    // keeps R.id.tv_red_dot for the message.
    missingId: {
      id = R.id.img_item_icon;
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_dot;
      TextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDot == null) {
        break missingId;
      }

      return new AdapterMeUserManageBinding((ConstraintLayout) rootView, imgItemIcon, tvItemCount,
          tvItemTitle, tvRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
