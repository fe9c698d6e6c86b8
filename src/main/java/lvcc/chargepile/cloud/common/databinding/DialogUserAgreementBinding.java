/*
 * Holds direct references to the views of the user-agreement dialog layout: a RelativeLayout root,
 * agree and disagree texts, title and agreement texts, two LinearLayouts and a BaseWebView.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or call bind on a view they already have. bind looks up each child by id in a fixed order
 * and throws as soon as one is absent, so a constructed instance has every field non-null. getRoot
 * hands back the root so it can be used as the dialog's content.
 */
package lvcc.chargepile.cloud.common.databinding;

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

import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.framework.base.BaseWebView;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTx;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView disagreeTx;

  @NonNull
  public final BaseWebView mWebView;

  @NonNull
  public final TextView serviceAgreementTx;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final LinearLayout userAgreementLay;

  @NonNull
  public final TextView userAgreementTx;

  public DialogUserAgreementBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeTx,
      @NonNull LinearLayout bottomLinearLayout, @NonNull TextView disagreeTx,
      @NonNull BaseWebView mWebView, @NonNull TextView serviceAgreementTx,
      @NonNull TextView titleTx, @NonNull LinearLayout userAgreementLay,
      @NonNull TextView userAgreementTx) {
    this.rootView = rootView;
    this.agreeTx = agreeTx;
    this.bottomLinearLayout = bottomLinearLayout;
    this.disagreeTx = disagreeTx;
    this.mWebView = mWebView;
    this.serviceAgreementTx = serviceAgreementTx;
    this.titleTx = titleTx;
    this.userAgreementLay = userAgreementLay;
    this.userAgreementTx = userAgreementTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested; the parent only supplies layout
    // params, the add happens explicitly below, and root is always the inflated layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the id that failed;
    // e.g. if agreeTx and bottomLinearLayout are found but disagreeTx is not, id is
    // R.id.disagreeTx when control reaches the throw.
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

      id = R.id.serviceAgreementTx;
      TextView serviceAgreementTx = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementTx == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.userAgreementLay;
      LinearLayout userAgreementLay = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLay == null) {
        break missingId;
      }

      id = R.id.userAgreementTx;
      TextView userAgreementTx = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTx == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new DialogUserAgreementBinding((RelativeLayout) rootView, agreeTx, bottomLinearLayout,
          disagreeTx, mWebView, serviceAgreementTx, titleTx, userAgreementLay, userAgreementTx);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
