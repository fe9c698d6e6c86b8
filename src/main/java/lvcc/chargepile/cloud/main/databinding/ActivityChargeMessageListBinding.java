/*
 * Binds the views of the activity_charge_message_list layout to typed final fields: a title bar, a
 * list, a refresh layout and an included empty-state layout, under a LinearLayout root. inflate
 * creates the layout and hands the root to bind, which may also receive a root inflated elsewhere.
 * bind resolves the children by id in field order and wraps the included layout in its own
 * binding. It throws as soon as one child is missing, so a returned instance has every field set.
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

public final class ActivityChargeMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar allAppTitleBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * Refers to the included layout's binding object, not to its root view.
   */
  @NonNull
  public final ViewNoDataBinding rlNoData;

  public ActivityChargeMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar allAppTitleBar, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshView, @NonNull ViewNoDataBinding rlNoData) {
    this.rootView = rootView;
    this.allAppTitleBar = allAppTitleBar;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshView = mRefreshView;
    this.rlNoData = rlNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent serves only for layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_charge_message_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early reports the id of the first missing view.
    missingId: {
      id = R.id.allAppTitleBar;
      TitleBar allAppTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (allAppTitleBar == null) {
        break missingId;
      }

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
      // Looked up as a plain View because the id marks an included layout; its own binding class
      // then wraps it.
      View rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }
      ViewNoDataBinding binding_rlNoData = ViewNoDataBinding.bind(rlNoData);

      // The inflated root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new ActivityChargeMessageListBinding((LinearLayout) rootView, allAppTitleBar,
          mRecyclerView, mRefreshView, binding_rlNoData);
    }
    // id holds the first id whose lookup failed. If only allAppTitleBar is absent, the break
    // happens on the first check and the message ends with package:id/allAppTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
