/*
 * Gives typed access to the item_operate_center_app_list layout: a ConstraintLayout root holding
 * two ImageViews. inflate creates the view tree and hands it to bind, which resolves both children
 * by id in a fixed order and either returns a complete binding or throws, naming the first missing
 * id.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemOperateCenterAppListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView advImageView;

  @NonNull
  public final ImageView operateCenterAppIcon;

  public ItemOperateCenterAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView advImageView, @NonNull ImageView operateCenterAppIcon) {
    this.rootView = rootView;
    this.advImageView = advImageView;
    this.operateCenterAppIcon = operateCenterAppIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateCenterAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the layout params still come from parent when it is non-null, and
    // attaching is left to the optional addView below.
    View root = inflater.inflate(R.layout.item_operate_center_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateCenterAppListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.advImageView;
      ImageView advImageView = ViewBindings.findChildViewById(rootView, id);
      if (advImageView == null) {
        break missingId;
      }

      // Each lookup runs only if the previous one succeeded, so a missing advImageView stops the
      // search before this id is tried.
      id = R.id.operateCenterAppIcon;
      ImageView operateCenterAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (operateCenterAppIcon == null) {
        break missingId;
      }

      return new ItemOperateCenterAppListBinding((ConstraintLayout) rootView, advImageView,
          operateCenterAppIcon);
    }
    // id holds whichever lookup failed; with both children absent it is R.id.advImageView, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
