/*
 * Binds one to-do item row: a ConstraintLayout root with type and message TextViews and a go-next
 * arrow ImageView. The single inflate entry creates the row and calls bind, which confirms all
 * three children exist before constructing the binding and otherwise throws naming the missing
 * one.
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

public final class AdapterHomeToDoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemGoNext;

  @NonNull
  public final TextView tvToDoMsg;

  @NonNull
  public final TextView tvToDoType;

  public AdapterHomeToDoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemGoNext, @NonNull TextView tvToDoMsg, @NonNull TextView tvToDoType) {
    this.rootView = rootView;
    this.imgItemGoNext = imgItemGoNext;
    this.tvToDoMsg = tvToDoMsg;
    this.tvToDoType = tvToDoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeToDoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the row root is returned; when attachToParent
    // is true it is added manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_home_to_do_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeToDoItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Checks run arrow, message, type; e.g. a layout without tv_to_do_msg passes the first lookup,
    // stops at the second and reports that id.
    missingId: {
      id = R.id.img_item_go_next;
      ImageView imgItemGoNext = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGoNext == null) {
        break missingId;
      }

      id = R.id.tv_to_do_msg;
      TextView tvToDoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvToDoMsg == null) {
        break missingId;
      }

      id = R.id.tv_to_do_type;
      TextView tvToDoType = ViewBindings.findChildViewById(rootView, id);
      if (tvToDoType == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new AdapterHomeToDoItemBinding((ConstraintLayout) rootView, imgItemGoNext, tvToDoMsg,
          tvToDoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
