/*
 * Binds the activity_setting layout: a LinearLayout root holding exit-login and switch-account
 * cards, a SmartRefreshLayout, a menu RecyclerView and a title bar. inflate creates the tree, and
 * bind resolves the five children by id into final fields. If a child is missing, bind throws with
 * that child's id name instead of returning a partial binding.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView exitLoginCard;

  @NonNull
  public final CardView switchAccountCard;

  /**
   * Field names drop the id prefixes: card_item_exit_login gives exitLoginCard, mRefreshView gives
   * refreshView and rv_menu gives menuList.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView exitLoginCard, @NonNull CardView switchAccountCard,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView menuList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.exitLoginCard = exitLoginCard;
    this.switchAccountCard = switchAccountCard;
    this.refreshView = refreshView;
    this.menuList = menuList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the LinearLayout root and not the parent is returned
    // and bound.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: exit card, switch card, refresh layout, list, title bar. id is
      // set just before each one, so a break leaves it on the view that was not found.
      id = R.id.card_item_exit_login;
      CardView exitLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (exitLoginCard == null) {
        break missingId;
      }

      id = R.id.card_item_switch_account;
      CardView switchAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountCard == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The root must be a LinearLayout or this
      // cast throws a ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, exitLoginCard, switchAccountCard,
          refreshView, menuList, titleBar);
    }
    // getResourceName converts the saved int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
