/*
 * Gives typed access to the views of the item_message_list layout: a ConstraintLayout root holding
 * an inner ConstraintLayout, an arrow image, two plain Views and four TextViews. inflate creates
 * the layout, attaches it to parent only when attachToParent is true, and passes it to bind. bind
 * looks up the eight IDs in a fixed order. It returns a new instance when all exist and otherwise
 * throws a NullPointerException naming the first missing ID. The fields are final and set only by
 * the constructor.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by a search below the root, so this is a separate view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clDataRoot;

  @NonNull
  public final ImageView imgArrow;

  /**
   * line and vBottomLine are typed only as View, so the layout may use any view class for them.
   */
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

  public ItemMessageListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the attach step under
    // attachToParent; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it holds the missing ID; with
    // several views absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.cl_data_root;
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

      // The cast requires the root to be a ConstraintLayout.
      return new ItemMessageListBinding((ConstraintLayout) rootView, clDataRoot, imgArrow, line,
          tvDesc, tvSign, tvTitle, txTime, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
