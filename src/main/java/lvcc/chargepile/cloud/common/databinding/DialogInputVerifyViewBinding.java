/*
 * Wraps the dialog_input_verify_view layout, whose root is a LinearLayout, and gives callers typed
 * references to its six named children: three TextViews for title and message, two TextViews used
 * as buttons, and a ClearEditText. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and builds the binding only once all six are found. bind can also
 * be called on a tree inflated elsewhere, and a missing child makes it throw a
 * NullPointerException that names that child's resource.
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
import lvcc.chargepile.cloud.framework.weights.ClearEditText;

public final class DialogInputVerifyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inputVerifyTitle;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final ClearEditText verifyEx;

  /**
   * Only stores the references, without checking them; bind calls this after every lookup has
   * returned a non-null view.
   */
  public DialogInputVerifyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputVerifyTitle, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvMessage, @NonNull TextView tvVerifyTitle,
      @NonNull ClearEditText verifyEx) {
    this.rootView = rootView;
    this.inputVerifyTitle = inputVerifyTitle;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvMessage = tvMessage;
    this.tvVerifyTitle = tvVerifyTitle;
    this.verifyEx = verifyEx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputVerifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to turn into layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater can still build layout
    // params for the root from the parent's type. Attaching it separately below means the inflated
    // root is what gets bound, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_input_verify_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputVerifyViewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first absent
    // view in this order. For example, if tv_btn_left is missing, the block exits with id equal to
    // R.id.tv_btn_left, and tv_btn_right and the later views are never searched.
    missingId: {
      id = R.id.input_verify_title;
      TextView inputVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.verifyEx;
      ClearEditText verifyEx = ViewBindings.findChildViewById(rootView, id);
      if (verifyEx == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogInputVerifyViewBinding((LinearLayout) rootView, inputVerifyTitle,
          tvBtnLeft, tvBtnRight, tvMessage, tvVerifyTitle, verifyEx);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
