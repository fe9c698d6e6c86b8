/*
 * Binds the item_personal_info_collect_child layout, whose RelativeLayout root holds an arrow
 * ImageView, a name TextView and a divider View. bind resolves the three children by id in field
 * order and stops at the first one that is absent, throwing with that id's resource name. inflate
 * only creates the tree and optionally attaches it before delegating to bind.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemPersonalInfoCollectChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View vDivider;

  public ItemPersonalInfoCollectChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvItemName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvItemName = tvItemName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the explicit addView below performs the attach when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_personal_info_collect_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Resource ids are in snake case while the fields are in camel case, so renaming an id in
      // the layout means changing the matching R.id reference here.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Declared as plain View, so a widget of any type with this id passes the check.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException at this
      // cast.
      return new ItemPersonalInfoCollectChildBinding((RelativeLayout) rootView, ivRightArrow,
          tvItemName, vDivider);
    }
    // If tv_item_name is absent, the arrow lookup has already passed and id still holds
    // R.id.tv_item_name, so the message ends in id/tv_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
