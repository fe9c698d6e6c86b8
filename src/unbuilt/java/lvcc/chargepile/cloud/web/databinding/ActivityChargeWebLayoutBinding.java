/*
 * Binds the views of the charge web activity layout. The inflate methods build the view tree from
 * the layout resource and pass its root to bind. Bind looks up four required children by id and
 * stores them, with the root, in final fields. If any child is missing, bind throws an exception
 * naming that child's resource.
 */
package lvcc.chargepile.cloud.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.framework.base.BaseWebView;
import lvcc.chargepile.cloud.web.R;

public final class ActivityChargeWebLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout webViewFrameLayout;

  public ActivityChargeWebLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseWebView webView, @NonNull ProgressBar progressBar,
      @NonNull TitleBar titleBar, @NonNull FrameLayout webViewFrameLayout) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webViewFrameLayout = webViewFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the root is attached by hand afterwards, so the returned
    // view is always the layout's own root. Parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_charge_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id of the first required child that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id already set. That skips the
    // return and falls through to the error path below.
    missingId: {
      id = R.id.mWebView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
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

      id = R.id.webViewFrameLayout;
      FrameLayout webViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityChargeWebLayoutBinding((ConstraintLayout) rootView, webView, progressBar,
          titleBar, webViewFrameLayout);
    }
    // Turns the numeric id into its resource name. For example, a missing progress bar reports the
    // name for R.id.progressBar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
