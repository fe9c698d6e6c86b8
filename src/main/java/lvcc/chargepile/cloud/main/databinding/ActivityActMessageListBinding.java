/*
 * Binds the views of the activity_act_message_list layout to typed final fields, so callers reach
 * them without lookups of their own. Either inflate overload creates the layout and hands its root
 * to bind. bind finds each required child by id, wraps the two included layouts in their own
 * binding classes, and builds the instance. bind can also be called directly on a root that was
 * inflated elsewhere. If any required child is missing, bind throws before an instance exists, so
 * every field of a returned binding is set.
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

public final class ActivityActMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar allAppTitleBar;

  /**
   * Holds the binding object of the included tab layout rather than its root view, so that
   * layout's children are reached through this field.
   */
  @NonNull
  public final ViewDeviceOfflineBusinessTabBinding deviceOfflineBusinessTab;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final ViewNoDataBinding rlNoData;

  public ActivityActMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar allAppTitleBar, @NonNull ViewDeviceOfflineBusinessTabBinding deviceOfflineBusinessTab,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshView,
      @NonNull ViewNoDataBinding rlNoData) {
    this.rootView = rootView;
    this.allAppTitleBar = allAppTitleBar;
    this.deviceOfflineBusinessTab = deviceOfflineBusinessTab;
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
  public static ActivityActMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the inflater
    // never attaches it, and the addView below does that by hand.
    View root = inflater.inflate(R.layout.activity_act_message_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early reports the id of the first missing view.
    missingId: {
      id = R.id.allAppTitleBar;
      TitleBar allAppTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (allAppTitleBar == null) {
        break missingId;
      }

      id = R.id.deviceOfflineBusinessTab;
      // Looked up as a plain View because this id marks an included layout; that layout's own bind
      // then wraps it, as with rl_no_data further down.
      View deviceOfflineBusinessTab = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineBusinessTab == null) {
        break missingId;
      }
      ViewDeviceOfflineBusinessTabBinding binding_deviceOfflineBusinessTab = ViewDeviceOfflineBusinessTabBinding.bind(deviceOfflineBusinessTab);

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
      ViewNoDataBinding binding_rlNoData = ViewNoDataBinding.bind(rlNoData);

      // The inflated root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityActMessageListBinding((LinearLayout) rootView, allAppTitleBar,
          binding_deviceOfflineBusinessTab, mRecyclerView, mRefreshView, binding_rlNoData);
    }
    // id still holds the last id tried, which is the first one whose lookup returned null. For
    // example, with both mRecyclerView and rl_no_data absent, the message names mRecyclerView,
    // because its check runs first. getResourceName gives the full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
