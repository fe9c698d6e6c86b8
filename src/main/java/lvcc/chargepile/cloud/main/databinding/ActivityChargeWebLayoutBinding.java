/*
 * Wraps the web page screen layout so callers get typed references to its web view, progress bar,
 * title bar, history text and bottom views instead of repeated id lookups. Both inflate overloads
 * end in bind, which resolves each child once and passes it to the constructor. The fields are
 * final, so a binding keeps the views found at bind time and must be rebuilt if the layout is
 * inflated again.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.framework.base.BaseWebView;
import lvcc.chargepile.cloud.main.R;

public final class ActivityChargeWebLayoutBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the root to ConstraintLayout, so binding a root of
   * any other type fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout historyProtocolBottomLayout;

  @NonNull
  public final BaseWebView mWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLookHistory;

  @NonNull
  public final View vBottomShadow;

  public ActivityChargeWebLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout historyProtocolBottomLayout, @NonNull BaseWebView mWebView,
      @NonNull ProgressBar progressBar, @NonNull TitleBar titleBar,
      @NonNull TextView tvLookHistory, @NonNull View vBottomShadow) {
    this.rootView = rootView;
    this.historyProtocolBottomLayout = historyProtocolBottomLayout;
    this.mWebView = mWebView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvLookHistory = tvLookHistory;
    this.vBottomShadow = vBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes are not resolved against any
    // container, so this form suits a root that is set as content or attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout parameters
    // and the inflater returns the layout root rather than the parent; attaching is done on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_charge_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view; for example, if title_bar is absent, the three earlier views are found, the block is
    // left with id equal to R.id.title_bar, and the exception names it.
    missingId: {
      id = R.id.fl_history_protocol_bottom;
      FrameLayout historyProtocolBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyProtocolBottomLayout == null) {
        break missingId;
      }

      id = R.id.mWebView;
      BaseWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_look_history;
      TextView tvLookHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLookHistory == null) {
        break missingId;
      }

      id = R.id.v_bottom_shadow;
      View vBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShadow == null) {
        break missingId;
      }

      return new ActivityChargeWebLayoutBinding((ConstraintLayout) rootView,
          historyProtocolBottomLayout, mWebView, progressBar, titleBar, tvLookHistory,
          vBottomShadow);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
