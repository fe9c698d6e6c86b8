/*
 * Binds the activity_switch_account_setting layout under a LinearLayout root. It exposes a
 * SmartRefreshLayout, the account RecyclerView, the title bar and two text views, a tip and a
 * title. bind looks these up by id in a fixed order and builds the binding only after all five are
 * found. inflate is a thin wrapper that creates the tree first.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivitySwitchAccountSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id name mRefreshView, the same one the setting binding uses. The lookup only
   * searches below this rootView, so the two layouts do not clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Bound from rv_account_list. The two text fields below come from tv_account_use_tip and
   * tv_account_use_title.
   */
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView accountUseTip;

  @NonNull
  public final TextView accountUseTitle;

  public ActivitySwitchAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView accountList,
      @NonNull TitleBar titleBar, @NonNull TextView accountUseTip,
      @NonNull TextView accountUseTitle) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.accountList = accountList;
    this.titleBar = titleBar;
    this.accountUseTip = accountUseTip;
    this.accountUseTitle = accountUseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make the call return the parent, so the flag here is always
    // false and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_switch_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup so the code after the block can report which view was
      // missing.
      id = R.id.mRefreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_account_list;
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_use_tip;
      TextView accountUseTip = ViewBindings.findChildViewById(rootView, id);
      if (accountUseTip == null) {
        break missingId;
      }

      id = R.id.tv_account_use_title;
      TextView accountUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountUseTitle == null) {
        break missingId;
      }

      // Built only after every lookup has returned a view. The root is cast without a type check.
      return new ActivitySwitchAccountSettingBinding((LinearLayout) rootView, refreshView,
          accountList, titleBar, accountUseTip, accountUseTitle);
    }
    // getResourceName resolves the remembered id, and the name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
