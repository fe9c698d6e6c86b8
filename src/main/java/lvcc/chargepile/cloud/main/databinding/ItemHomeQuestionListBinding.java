/*
 * Binds an item_home_question_list row: a LinearLayout root with one icon and one name text.
 * inflate produces the tree and bind looks up both children, throwing on the first one absent. The
 * ids ivQuestionIcon and tvQuestionName are also used by ItemHomeMoreInformationBinding, but each
 * bind searches only the tree it is given.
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

public final class ItemHomeQuestionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestionIcon;

  @NonNull
  public final TextView tvQuestionName;

  public ItemHomeQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuestionIcon, @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.ivQuestionIcon = ivQuestionIcon;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself; the attach step on the next line needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuestionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivQuestionIcon;
      ImageView ivQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionIcon == null) {
        break missingId;
      }

      id = R.id.tvQuestionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ItemHomeQuestionListBinding((LinearLayout) rootView, ivQuestionIcon,
          tvQuestionName);
    }
    // If the icon is missing, id is still R.id.ivQuestionIcon, and that resource's full name ends
    // up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
