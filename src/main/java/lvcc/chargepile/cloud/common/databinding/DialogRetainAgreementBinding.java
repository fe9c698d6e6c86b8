/*
 * Binds the dialog_retain_agreement layout: a LinearLayout root holding a BaseWebView, a title
 * TextView, agree and disagree TextViews, and a nested bottom LinearLayout. The inflate overloads
 * create the tree and pass it to bind. bind resolves the five children by id in a set order and
 * builds the binding only when all exist; otherwise it throws a NullPointerException naming the
 * first missing id.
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
import lvcc.chargepile.cloud.framework.base.BaseWebView;

public final class DialogRetainAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeTx;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView disagreeTx;

  @NonNull
  public final BaseWebView mWebView;

  @NonNull
  public final TextView titleTx;

  /**
   * Plain field assignment; bind supplies the views only after confirming that none of them is
   * null.
   */
  public DialogRetainAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeTx, @NonNull LinearLayout bottomLinearLayout,
      @NonNull TextView disagreeTx, @NonNull BaseWebView mWebView, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.agreeTx = agreeTx;
    this.bottomLinearLayout = bottomLinearLayout;
    this.disagreeTx = disagreeTx;
    this.mWebView = mWebView;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetainAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout attributes become params
    // for that parent, while the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_retain_agreement, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainAgreementBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Because id is updated before each search, a break carries the id of the first view not
    // found. If agreeTx and mWebView are both absent, only agreeTx is reported, since the block
    // exits at the first null.
    missingId: {
      id = R.id.agreeTx;
      TextView agreeTx = ViewBindings.findChildViewById(rootView, id);
      if (agreeTx == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.disagreeTx;
      TextView disagreeTx = ViewBindings.findChildViewById(rootView, id);
      if (disagreeTx == null) {
        break missingId;
      }

      id = R.id.mWebView;
      BaseWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogRetainAgreementBinding((LinearLayout) rootView, agreeTx,
          bottomLinearLayout, disagreeTx, mWebView, titleTx);
    }
    // Looks up the resource name for the id recorded at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
