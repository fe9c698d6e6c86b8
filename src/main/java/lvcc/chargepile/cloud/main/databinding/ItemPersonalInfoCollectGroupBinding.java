/*
 * Binds the item_personal_info_collect_group layout: a LinearLayout root, with a container
 * LinearLayout and a group-name TextView found by id. groupRoot is the root itself rather than a
 * looked-up child. bind resolves the two real children in order and throws with the first missing
 * id, and inflate creates the tree and then delegates to bind.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemPersonalInfoCollectGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupRoot;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvGroupName;

  public ItemPersonalInfoCollectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupRoot, @NonNull LinearLayout llItemContainer,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.groupRoot = groupRoot;
    this.llItemContainer = llItemContainer;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below performs the attach.
    View root = inflater.inflate(R.layout.item_personal_info_collect_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // groupRoot is the root itself, so it can never take the missing-view path; only the two
      // lookups below can.
      LinearLayout groupRoot = (LinearLayout) rootView;

      id = R.id.ll_item_container;
      // The search covers the whole subtree under rootView, so the container may be nested at any
      // depth.
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // rootView and groupRoot receive the same LinearLayout; a root of another type throws
      // ClassCastException at the first cast above.
      return new ItemPersonalInfoCollectGroupBinding((LinearLayout) rootView, groupRoot,
          llItemContainer, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
