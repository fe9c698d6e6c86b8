/*
 * Binds a to-do card layout (a title, a count text, a "more" text and a list) to typed fields.
 * inflate builds the layout from its resource and hands it to bind, which looks up each child by
 * id and throws with the name of the first one missing; getRoot returns the LinearLayout root.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ViewHomeToDoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView toDoList;

  @NonNull
  public final TextView dotSizeText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  public ViewHomeToDoItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView toDoList,
      @NonNull TextView dotSizeText, @NonNull TextView moreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.toDoList = toDoList;
    this.dotSizeText = dotSizeText;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order list, count, more, title, and the first null leaves the labeled block
   * with id still holding that child's id. The root is cast to LinearLayout only at the end, so a
   * root of another type throws ClassCastException after all four children are found.
   */
  @NonNull
  public static ViewHomeToDoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_to_do_list;
      RecyclerView toDoList = ViewBindings.findChildViewById(rootView, id);
      if (toDoList == null) {
        break missingId;
      }

      id = R.id.tv_to_do_dot_size;
      TextView dotSizeText = ViewBindings.findChildViewById(rootView, id);
      if (dotSizeText == null) {
        break missingId;
      }

      id = R.id.tv_to_do_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_to_do_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewHomeToDoItemBinding((LinearLayout) rootView, toDoList, dotSizeText, moreText,
          titleText);
    }
    // The resource name is resolved only here, after a child was not found, and only to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflater is always called with attachToParent false, so the parent only supplies layout
   * parameters. When attaching is requested, the root is added by hand, which needs a non-null
   * parent.
   */
  @NonNull
  public static ViewHomeToDoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_to_do_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
