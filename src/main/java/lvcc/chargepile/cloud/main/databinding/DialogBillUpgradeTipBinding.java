/*
 * Binds a LinearLayout with four text views to typed final fields. The one-argument inflate builds
 * the tree with no parent, and the three-argument one can attach it to a parent. Both hand the
 * root to bind, which resolves each text view by id in turn and throws naming the first that is
 * not found.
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

public final class DialogBillUpgradeTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMessageFirst;

  @NonNull
  public final TextView tvMessageSecond;

  public DialogBillUpgradeTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvMessageFirst, @NonNull TextView tvMessageSecond) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessageFirst = tvMessageFirst;
    this.tvMessageSecond = tvMessageSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillUpgradeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillUpgradeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bill_upgrade_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillUpgradeTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The lookup order is tv_confirm, tv_dialog_title, tv_message_first, tv_message_second; e.g.
    // if both message views are absent, only tv_message_first appears in the error.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_first;
      TextView tvMessageFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFirst == null) {
        break missingId;
      }

      id = R.id.tv_message_second;
      TextView tvMessageSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSecond == null) {
        break missingId;
      }

      // The returned binding keeps these four references for its lifetime, since the fields are
      // final.
      return new DialogBillUpgradeTipBinding((LinearLayout) rootView, tvConfirm, tvDialogTitle,
          tvMessageFirst, tvMessageSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
