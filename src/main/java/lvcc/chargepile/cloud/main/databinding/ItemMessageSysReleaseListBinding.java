/*
 * Gives typed access to the views of the item_message_sys_release_list layout. It looks up the
 * same eight IDs with the same types as ItemMessageListBinding, but against its own layout
 * resource. inflate creates the layout, adds it to parent only on request, and calls bind. bind
 * returns an instance once all eight views are found. Otherwise it throws a NullPointerException
 * naming the first one missing, in the order the lookups run.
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

public final class ItemMessageSysReleaseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDataRoot;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final View vBottomLine;

  /**
   * Assigns the views as given; bind is the only place shown that passes views found by ID.
   */
  public ItemMessageSysReleaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataRoot, @NonNull ImageView imgArrow, @NonNull View line,
      @NonNull TextView tvDesc, @NonNull TextView tvSign, @NonNull TextView tvTitle,
      @NonNull TextView txTime, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clDataRoot = clDataRoot;
    this.imgArrow = imgArrow;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.txTime = txTime;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSysReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is not added twice; the addView below handles attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_sys_release_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSysReleaseListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any null result breaks out with id still holding the ID
    // just searched for.
    missingId: {
      id = R.id.cl_data_root;
      // The search runs below rootView, so cl_data_root names a view distinct from the root.
      ConstraintLayout clDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDataRoot == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txTime;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only with all eight views present; the root must itself be a ConstraintLayout for
      // this cast.
      return new ItemMessageSysReleaseListBinding((ConstraintLayout) rootView, clDataRoot, imgArrow,
          line, tvDesc, tvSign, tvTitle, txTime, vBottomLine);
    }
    // Example: if only v_bottom_line is absent, seven lookups succeed and the message names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
