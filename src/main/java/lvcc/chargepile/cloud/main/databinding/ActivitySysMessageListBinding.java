/*
 * Binds the activity_sys_message_list layout: a LinearLayout root with a data container, a
 * RecyclerView, a SmartRefreshLayout, an included no-data layout and a title bar. bind resolves
 * each of these by id and stops at the first one that is missing. The no-data view is wrapped in
 * its own ViewNoDataBinding, so its children are reached through noData rather than through fields
 * here.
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

public final class ActivitySysMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * This is a nested binding, not a view; its root is the view found under rl_no_data.
   */
  @NonNull
  public final ViewNoDataBinding noData;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySysMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataRoot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ViewNoDataBinding noData,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dataRoot = dataRoot;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.noData = noData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sys_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: data root, list, refresh layout, no-data include, title bar.
      // When a break happens, id names the lookup that was in progress.
      id = R.id.ll_data_root;
      LinearLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataRoot == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Only the root of the included layout is found here. It stays typed as View because it is
      // passed straight to ViewNoDataBinding.bind.
      id = R.id.rl_no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewNoDataBinding.bind always receives a non-null view.
      ViewNoDataBinding binding_noData = ViewNoDataBinding.bind(noData);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Passes binding_noData, the nested binding, in the noData slot. The root is cast to
      // LinearLayout without a check.
      return new ActivitySysMessageListBinding((LinearLayout) rootView, dataRoot, recyclerView,
          refreshView, binding_noData, titleBar);
    }
    // Reached only through a break, with id set to the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
