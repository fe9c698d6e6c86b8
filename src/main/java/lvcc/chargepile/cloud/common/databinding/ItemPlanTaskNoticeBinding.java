/*
 * Binds a notice item layout rooted in a ConstraintLayout, exposing a title text, a content text
 * and a LinearLayout named llGoHandle. inflate requires a parent and an attach flag and always
 * ends in bind. bind resolves the three children in the order ll_go_handle, tv_content, tv_title,
 * and throws on the first one that is absent, naming it by resource name; otherwise it returns an
 * instance whose fields are all non-null.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class ItemPlanTaskNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with this id must be a LinearLayout; any other type makes the lookup's assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llGoHandle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemPlanTaskNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGoHandle, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llGoHandle = llGoHandle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so root is the ConstraintLayout itself; the attach, when
    // requested, is the addView below.
    View root = inflater.inflate(R.layout.item_plan_task_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanTaskNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If ll_go_handle and tv_content are found but tv_title is not, id is R.id.tv_title when the
      // block is left, and that name goes into the message.
      id = R.id.ll_go_handle;
      LinearLayout llGoHandle = ViewBindings.findChildViewById(rootView, id);
      if (llGoHandle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPlanTaskNoticeBinding((ConstraintLayout) rootView, llGoHandle, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
