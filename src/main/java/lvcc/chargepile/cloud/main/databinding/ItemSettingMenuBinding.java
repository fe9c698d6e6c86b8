/*
 * Binds the item_setting_menu layout: a LinearLayout root with an arrow ImageView, a menu-name
 * TextView, a version TextView and a line View. bind resolves the four children by id in field
 * order and throws at the first absent one, naming its id. inflate creates the tree, optionally
 * adds it to a parent, and then calls bind, so both paths give the same result.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemSettingMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vLine;

  public ItemSettingMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvMenuName, @NonNull TextView tvVersion, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvMenuName = tvMenuName;
    this.tvVersion = tvVersion;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups are scoped to this rootView, so the same id name can appear in another layout
      // without conflict.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      // Required even for menu rows that show no version; the layout must still contain this
      // TextView or bind throws.
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so a view of any type with this id satisfies the check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ItemSettingMenuBinding((LinearLayout) rootView, ivRightArrow, tvMenuName,
          tvVersion, vLine);
    }
    // If tv_version and v_line are both absent, id holds R.id.tv_version, the first of them
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
