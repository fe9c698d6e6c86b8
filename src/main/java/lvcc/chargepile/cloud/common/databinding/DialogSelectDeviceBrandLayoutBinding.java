/*
 * Binds the dialog_select_device_brand_layout tree, rooted in a ConstraintLayout, to a close
 * ImageView and the two LinearLayouts linear_lvcc and linear_other. The inflate overloads create
 * the tree and pass it to bind. bind searches for the three children in order and builds the
 * binding only once all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package lvcc.chargepile.cloud.common.databinding;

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

import lvcc.chargepile.cloud.common.R;

public final class DialogSelectDeviceBrandLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLvcc;

  @NonNull
  public final LinearLayout linearOther;

  public DialogSelectDeviceBrandLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLvcc,
      @NonNull LinearLayout linearOther) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearLvcc = linearLvcc;
    this.linearOther = linearOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDeviceBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeviceBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root, while the inflated root itself is what bind receives.
    View root = inflater.inflate(R.layout.dialog_select_device_brand_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeviceBrandLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each search first records its id, so a break reports the first missing child in this order.
    // For example, if linear_lvcc is absent, id is R.id.linear_lvcc and linear_other is never
    // looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear_lvcc;
      LinearLayout linearLvcc = ViewBindings.findChildViewById(rootView, id);
      if (linearLvcc == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = ViewBindings.findChildViewById(rootView, id);
      if (linearOther == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogSelectDeviceBrandLayoutBinding((ConstraintLayout) rootView, ivClose,
          linearLvcc, linearOther);
    }
    // Maps the recorded id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
