/*
 * Binds the item_operate_center_manager_list layout, exposing its ConstraintLayout root, an
 * ImageView and a LinearLayout. Callers build it either through inflate, which creates the view
 * tree and optionally adds it to a parent, or through bind on a tree they already have. In both
 * cases bind looks up the two children by id and throws if either is missing.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemOperateCenterManagerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOperateCenterManager;

  @NonNull
  public final LinearLayout linearLayoutItem;

  public ItemOperateCenterManagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOperateCenterManager, @NonNull LinearLayout linearLayoutItem) {
    this.rootView = rootView;
    this.ivOperateCenterManager = ivOperateCenterManager;
    this.linearLayoutItem = linearLayoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateCenterManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than to the inflater.
    View root = inflater.inflate(R.layout.item_operate_center_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateCenterManagerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivOperateCenterManager;
      ImageView ivOperateCenterManager = ViewBindings.findChildViewById(rootView, id);
      if (ivOperateCenterManager == null) {
        break missingId;
      }

      id = R.id.linearLayoutItem;
      // The result type is taken from the assignment, so a view with this id that is not a
      // LinearLayout fails with ClassCastException here instead of returning null.
      LinearLayout linearLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItem == null) {
        break missingId;
      }

      return new ItemOperateCenterManagerListBinding((ConstraintLayout) rootView,
          ivOperateCenterManager, linearLayoutItem);
    }
    // The message carries the full resource name of the id that failed, e.g. one ending in
    // id/linearLayoutItem when only the LinearLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
