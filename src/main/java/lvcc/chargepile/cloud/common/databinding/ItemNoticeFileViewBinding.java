/*
 * Binds a list-item layout with a LinearLayout root and two TextViews, one for a name and one for
 * a name suffix. Only the three-argument inflate exists, so callers must supply the parent and the
 * attach flag; it inflates and then calls bind. bind finds both texts by id and throws naming the
 * first one missing, so an instance always has both fields set.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class ItemNoticeFileViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSuffix;

  public ItemNoticeFileViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNameSuffix) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameSuffix = tvNameSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while inflation never attaches; with attachToParent false
    // the caller adds the view later.
    View root = inflater.inflate(R.layout.item_notice_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeFileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // tv_name is checked before tv_name_suffix, so if both are absent the error names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_suffix;
      TextView tvNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSuffix == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemNoticeFileViewBinding((LinearLayout) rootView, tvName, tvNameSuffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
