/*
 * Binds the views of the activity_invoice_notice_list layout to typed fields, so callers reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each required child by ID, wraps the rl_no_data child in its own
 * ViewNoDataBinding, and builds a holder whose fields are all final. If a child is absent, binding
 * ends with a NullPointerException that names the ID.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivityInvoiceNoticeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * Nested binding over the rl_no_data view rather than the raw View, so that view's own children
   * are reachable through it.
   */
  @NonNull
  public final ViewNoDataBinding rlNoData;

  @NonNull
  public final TitleBar titleBar;

  public ActivityInvoiceNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshView,
      @NonNull ViewNoDataBinding rlNoData, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshView = mRefreshView;
    this.rlNoData = rlNoData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is this layout's own
    // LinearLayout rather than the parent, while parent still supplies layout params. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_invoice_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      View rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }
      // Any exception from ViewNoDataBinding.bind propagates from here, before titleBar is looked
      // up.
      ViewNoDataBinding binding_rlNoData = ViewNoDataBinding.bind(rlNoData);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityInvoiceNoticeListBinding((LinearLayout) rootView, mRecyclerView,
          mRefreshView, binding_rlNoData, titleBar);
    }
    // id still holds the ID that failed. For example, with rl_no_data absent, the message ends in
    // id/rl_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
