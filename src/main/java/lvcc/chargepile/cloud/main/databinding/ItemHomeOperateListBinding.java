/*
 * Gives typed access to the three children of an item_home_operate_list view, which sit under a
 * ConstraintLayout root: an icon, a name text and a count text. inflate creates the tree and
 * defers to bind. bind checks ivOperateIcon, tvOperateName and txCount in that order, and builds
 * the binding only if all three are present.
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

public final class ItemHomeOperateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOperateIcon;

  @NonNull
  public final TextView tvOperateName;

  @NonNull
  public final TextView txCount;

  public ItemHomeOperateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOperateIcon, @NonNull TextView tvOperateName, @NonNull TextView txCount) {
    this.rootView = rootView;
    this.ivOperateIcon = ivOperateIcon;
    this.tvOperateName = tvOperateName;
    this.txCount = txCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOperateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach is false so the item root, not the parent,
    // comes back; the next line attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_operate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOperateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivOperateIcon;
      ImageView ivOperateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOperateIcon == null) {
        break missingId;
      }

      id = R.id.tvOperateName;
      TextView tvOperateName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateName == null) {
        break missingId;
      }

      id = R.id.txCount;
      TextView txCount = ViewBindings.findChildViewById(rootView, id);
      if (txCount == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException, not with the missing-view error below.
      return new ItemHomeOperateListBinding((ConstraintLayout) rootView, ivOperateIcon,
          tvOperateName, txCount);
    }
    // With id left at, say, R.id.txCount, the message names that resource, so a layout change that
    // drops a view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
