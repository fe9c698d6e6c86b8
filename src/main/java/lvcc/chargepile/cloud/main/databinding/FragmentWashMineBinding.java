/*
 * Binds the wash mine fragment layout, whose FrameLayout root holds an avatar, a nickname, a
 * settings icon, and a scroll view with a refresh layout. It also holds lists for market activity,
 * user management and system management. inflate expands the layout and passes its root to bind,
 * which finds every child by id in a fixed order and passes them all to the constructor. A missing
 * id stops bind with an exception naming it, so a returned binding has every field set. Unlike the
 * home binding, no nested binding is built here.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.main.R;
import lvcc.chargepile.cloud.main.widget.ObservableScrollView;

public final class FragmentWashMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Found under id img_avatar. The image and text fields here use prefixed ids (img_, tv_) that
   * differ from their field names.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView settingImage;

  /**
   * Found under id ll_go_company_qualification.
   */
  @NonNull
  public final LinearLayout goCompanyQualificationLayout;

  @NonNull
  public final LinearLayout marketActivityLinearLayout;

  @NonNull
  public final RecyclerView marketActivityRecyclerView;

  @NonNull
  public final LinearLayout nickNameLinearLayout;

  /**
   * Found under id refresh_layout, unlike the mRefreshView and homeRefreshView ids in the other
   * bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView systemManagementRecyclerView;

  @NonNull
  public final RecyclerView userManageRecyclerView;

  /**
   * An ObservableScrollView found under id scroll_info.
   */
  @NonNull
  public final ObservableScrollView scrollInfo;

  @NonNull
  public final LinearLayout systemManagementLinearLayout;

  @NonNull
  public final TextView meTitleText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout userManagerLinearLayout;

  @NonNull
  public final View alphaView;

  @NonNull
  public final View barView;

  /**
   * Stores each argument unchecked. Only bind ensures every view was found, so direct callers must
   * pass non-null views.
   */
  public FragmentWashMineBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView settingImage, @NonNull LinearLayout goCompanyQualificationLayout,
      @NonNull LinearLayout marketActivityLinearLayout,
      @NonNull RecyclerView marketActivityRecyclerView, @NonNull LinearLayout nickNameLinearLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView systemManagementRecyclerView,
      @NonNull RecyclerView userManageRecyclerView, @NonNull ObservableScrollView scrollInfo,
      @NonNull LinearLayout systemManagementLinearLayout, @NonNull TextView meTitleText,
      @NonNull TextView nicknameText, @NonNull LinearLayout userManagerLinearLayout,
      @NonNull View alphaView, @NonNull View barView) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.settingImage = settingImage;
    this.goCompanyQualificationLayout = goCompanyQualificationLayout;
    this.marketActivityLinearLayout = marketActivityLinearLayout;
    this.marketActivityRecyclerView = marketActivityRecyclerView;
    this.nickNameLinearLayout = nickNameLinearLayout;
    this.refreshLayout = refreshLayout;
    this.systemManagementRecyclerView = systemManagementRecyclerView;
    this.userManageRecyclerView = userManageRecyclerView;
    this.scrollInfo = scrollInfo;
    this.systemManagementLinearLayout = systemManagementLinearLayout;
    this.meTitleText = meTitleText;
    this.nicknameText = nicknameText;
    this.userManagerLinearLayout = userManagerLinearLayout;
    this.alphaView = alphaView;
    this.barView = barView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received as rootView and cast.
    return rootLayout;
  }

  @NonNull
  public static FragmentWashMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. A non-null parent only
    // supplies LayoutParams, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_wash_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. For example, if img_avatar and img_setting are present
    // but ll_go_company_qualification is missing, the break leaves id at
    // R.id.ll_go_company_qualification and the thirteen later ids are not searched.
    missingId: {
      id = R.id.img_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.ll_go_company_qualification;
      LinearLayout goCompanyQualificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (goCompanyQualificationLayout == null) {
        break missingId;
      }

      id = R.id.marketActivityLinearLayout;
      LinearLayout marketActivityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketActivityLinearLayout == null) {
        break missingId;
      }

      id = R.id.marketActivityRecyclerView;
      RecyclerView marketActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.nickNameLinearLayout;
      LinearLayout nickNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_system_management;
      RecyclerView systemManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (systemManagementRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_user_manage;
      RecyclerView userManageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userManageRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_info;
      ObservableScrollView scrollInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollInfo == null) {
        break missingId;
      }

      id = R.id.systemManagementLinearLayout;
      LinearLayout systemManagementLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemManagementLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_me_title;
      TextView meTitleText = ViewBindings.findChildViewById(rootView, id);
      if (meTitleText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The id is spelled userManagerLinearlayout with a lowercase final word, unlike the field
      // name. This spelling is the one that must match the layout.
      id = R.id.userManagerLinearlayout;
      LinearLayout userManagerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userManagerLinearLayout == null) {
        break missingId;
      }

      // v_alpha and v_bar share their id names with the wash home binding, but this lookup
      // searches only below this layout's root.
      id = R.id.v_alpha;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all sixteen lookups succeed. A root of another type
      // fails here with ClassCastException.
      return new FragmentWashMineBinding((FrameLayout) rootView, avatarImage, settingImage,
          goCompanyQualificationLayout, marketActivityLinearLayout, marketActivityRecyclerView,
          nickNameLinearLayout, refreshLayout, systemManagementRecyclerView, userManageRecyclerView,
          scrollInfo, systemManagementLinearLayout, meTitleText, nicknameText,
          userManagerLinearLayout, alphaView, barView);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing id
    // rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
