/*
 * Holds typed references to the views of the dialog_custom_notice layout so callers can reach them
 * without repeated id lookups. Both inflate overloads create the layout and hand its root to bind,
 * which finds each of the eight required children by id and builds the instance. bind can also be
 * called directly on a root that is already inflated. Every field is final and set once in the
 * constructor, and the root must be a CardView or the cast in bind fails.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.framework.base.BaseWebView;

public final class DialogCustomNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete CardView type, so callers need no cast to use it as a
   * card.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnTx;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llAnnex;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Uses the framework's own web view class, so the view under id web_dialog is handed back as
   * that type.
   */
  @NonNull
  public final BaseWebView webDialog;

  /**
   * Stores each view exactly as given, with no checks; only bind guarantees that none is missing,
   * so direct callers must pass non-null views themselves.
   */
  public DialogCustomNoticeBinding(@NonNull CardView rootView, @NonNull TextView btnTx,
      @NonNull RecyclerView fileRecyclerView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llAnnex, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle,
      @NonNull BaseWebView webDialog) {
    this.rootView = rootView;
    this.btnTx = btnTx;
    this.fileRecyclerView = fileRecyclerView;
    this.imgClose = imgClose;
    this.llAnnex = llAnnex;
    this.scrollView = scrollView;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.webDialog = webDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, while false stops the
    // inflater from attaching; with true the inflater would return the parent, and bind would then
    // receive the wrong view.
    View root = inflater.inflate(R.layout.dialog_custom_notice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the exception code,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btnTx;
      TextView btnTx = ViewBindings.findChildViewById(rootView, id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_annex;
      LinearLayout llAnnex = ViewBindings.findChildViewById(rootView, id);
      if (llAnnex == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.web_dialog;
      BaseWebView webDialog = ViewBindings.findChildViewById(rootView, id);
      if (webDialog == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new DialogCustomNoticeBinding((CardView) rootView, btnTx, fileRecyclerView, imgClose,
          llAnnex, scrollView, tvNoticeTime, tvNoticeTitle, webDialog);
    }
    // Example: if img_close is absent, id equals R.id.img_close here, and getResourceName gives a
    // name of the form package:id/img_close, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
