/*
 * Gives typed access to the scan login confirmation layout: its button row, login tip area and the
 * cancel, close, confirm and failure texts. Callers inflate through an inflate overload or pass an
 * existing root to bind. Every path reaches bind, which resolves all six children and fails on the
 * first one it cannot find.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ActivityConfirmScanLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonRootLayout;

  @NonNull
  public final LinearLayout tipLoginLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoginFail;

  public ActivityConfirmScanLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonRootLayout, @NonNull LinearLayout tipLoginLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoginFail) {
    this.rootView = rootView;
    this.buttonRootLayout = buttonRootLayout;
    this.tipLoginLayout = tipLoginLayout;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvLoginFail = tvLoginFail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters; attach stays false so the
    // inflater hands back this layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_confirm_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmScanLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each writes its id first; if tv_close is missing, the first
    // three views resolve, the break leaves id at R.id.tv_close, and the later views are never
    // searched.
    missingId: {
      id = R.id.ll_btn_root;
      LinearLayout buttonRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip_login;
      LinearLayout tipLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLoginLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_login_fail;
      TextView tvLoginFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFail == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityConfirmScanLoginBinding((RelativeLayout) rootView, buttonRootLayout,
          tipLoginLayout, tvCancel, tvClose, tvConfirm, tvLoginFail);
    }
    // Builds the message from the resource name of the id held at the break, which is the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
