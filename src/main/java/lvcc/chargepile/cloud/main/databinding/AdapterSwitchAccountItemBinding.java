/*
 * Holds typed references to the four children of an item layout, one image and three text views,
 * under a ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind
 * finds the children by id in a fixed order and returns the binding, or throws on the first id it
 * cannot find. The fields are final and set once in the constructor, so a binding always points at
 * the same views.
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

public final class AdapterSwitchAccountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvEditStatus;

  @NonNull
  public final TextView tvItemUserName;

  @NonNull
  public final TextView tvItemUserPhone;

  public AdapterSwitchAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemIcon, @NonNull TextView tvEditStatus,
      @NonNull TextView tvItemUserName, @NonNull TextView tvItemUserPhone) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.tvEditStatus = tvEditStatus;
    this.tvItemUserName = tvItemUserName;
    this.tvItemUserPhone = tvItemUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // addView then attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_switch_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSwitchAccountItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The lookups run in field order, and the first null leaves this block with id still set to
    // that lookup, so later ids are never searched.
    missingId: {
      id = R.id.img_item_icon;
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_edit_status;
      TextView tvEditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEditStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_user_name;
      TextView tvItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserName == null) {
        break missingId;
      }

      id = R.id.tv_item_user_phone;
      TextView tvItemUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserPhone == null) {
        break missingId;
      }

      return new AdapterSwitchAccountItemBinding((ConstraintLayout) rootView, imgItemIcon,
          tvEditStatus, tvItemUserName, tvItemUserPhone);
    }
    // getResourceName turns the numeric id into its resource name, so a crash reports which view
    // was absent by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
