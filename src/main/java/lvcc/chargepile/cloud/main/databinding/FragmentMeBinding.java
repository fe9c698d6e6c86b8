/*
 * Gives typed access to the children of the fragment_me layout, whose root is a FrameLayout.
 * inflate builds the layout, optionally adds it to a parent and passes the root to bind. bind
 * resolves the required children one by one and either returns a binding holding them all or
 * throws a NullPointerException naming the first child it could not find. Unlike the home and
 * operate bindings, no field other than rootView holds the root, so every other field comes from a
 * lookup.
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

import lvcc.chargepile.cloud.main.R;
import lvcc.chargepile.cloud.main.widget.ObservableScrollView;

/**
 * Fields are fixed at construction, and none is null when the binding is built through bind,
 * because the constructor runs only after each lookup succeeded.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of fragment_me; bind casts the supplied view to FrameLayout only at the final
   * construction step.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout batteryServiceLinearlayout;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llCompanyQualificationType;

  @NonNull
  public final LinearLayout llGoCommonQualification;

  @NonNull
  public final LinearLayout llQualificationNicknameView;

  @NonNull
  public final LinearLayout marketActivityLinearLayout;

  @NonNull
  public final RecyclerView marketActivityRecyclerView;

  @NonNull
  public final LinearLayout nickNameLinearLayout;

  @NonNull
  public final RecyclerView rvBatteryService;

  @NonNull
  public final RecyclerView rvSystemManagement;

  @NonNull
  public final RecyclerView rvUserManage;

  @NonNull
  public final ObservableScrollView scrollInfo;

  @NonNull
  public final LinearLayout systemManagementLinearLayout;

  @NonNull
  public final TextView tvMeTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQualificationTypeNickname;

  /**
   * Typed as an ImageView even though the name starts with tv; bind looks it up as an ImageView,
   * and callers get one.
   */
  @NonNull
  public final ImageView tvQualificationTypeNicknamePermission;

  @NonNull
  public final LinearLayout userManagerLinearlayout;

  /**
   * Looked up by R.id.v_alpha, the same id name the home binding uses; each binding searches only
   * beneath its own root, so the two stay separate.
   */
  @NonNull
  public final View vAlpha;

  /**
   * Copies each argument into its field with no checks.
   */
  public FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout batteryServiceLinearlayout,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgSetting,
      @NonNull LinearLayout llCompanyQualificationType,
      @NonNull LinearLayout llGoCommonQualification,
      @NonNull LinearLayout llQualificationNicknameView,
      @NonNull LinearLayout marketActivityLinearLayout,
      @NonNull RecyclerView marketActivityRecyclerView,
      @NonNull LinearLayout nickNameLinearLayout, @NonNull RecyclerView rvBatteryService,
      @NonNull RecyclerView rvSystemManagement, @NonNull RecyclerView rvUserManage,
      @NonNull ObservableScrollView scrollInfo,
      @NonNull LinearLayout systemManagementLinearLayout, @NonNull TextView tvMeTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvQualificationTypeNickname,
      @NonNull ImageView tvQualificationTypeNicknamePermission,
      @NonNull LinearLayout userManagerLinearlayout, @NonNull View vAlpha) {
    this.rootView = rootView;
    this.batteryServiceLinearlayout = batteryServiceLinearlayout;
    this.imgAvatar = imgAvatar;
    this.imgSetting = imgSetting;
    this.llCompanyQualificationType = llCompanyQualificationType;
    this.llGoCommonQualification = llGoCommonQualification;
    this.llQualificationNicknameView = llQualificationNicknameView;
    this.marketActivityLinearLayout = marketActivityLinearLayout;
    this.marketActivityRecyclerView = marketActivityRecyclerView;
    this.nickNameLinearLayout = nickNameLinearLayout;
    this.rvBatteryService = rvBatteryService;
    this.rvSystemManagement = rvSystemManagement;
    this.rvUserManage = rvUserManage;
    this.scrollInfo = scrollInfo;
    this.systemManagementLinearLayout = systemManagementLinearLayout;
    this.tvMeTitle = tvMeTitle;
    this.tvNickname = tvNickname;
    this.tvQualificationTypeNickname = tvQualificationTypeNickname;
    this.tvQualificationTypeNicknamePermission = tvQualificationTypeNicknamePermission;
    this.userManagerLinearlayout = userManagerLinearlayout;
    this.vAlpha = vAlpha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no container supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater still uses parent, when present, to build the root's
    // layout parameters; the attach is then done by hand so it can be skipped. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_me. Lookups run in declaration order, so if img_avatar
   * and tv_nickname are both absent the message names only img_avatar.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // A break out of this block skips the return, so control reaches the throw with id set to the
    // resource that failed.
    missingId: {
      // id is set before each lookup; that is how the throw below knows which view was absent.
      id = R.id.batteryServiceLinearlayout;
      // A miss exits at once, so views later in the order are never searched after the first null.
      LinearLayout batteryServiceLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryServiceLinearlayout == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // Each lookup result is cast to the variable's type, so a view of another class under the id
      // throws ClassCastException rather than a missing-view error.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_company_qualification_type;
      LinearLayout llCompanyQualificationType = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyQualificationType == null) {
        break missingId;
      }

      id = R.id.ll_go_common_qualification;
      LinearLayout llGoCommonQualification = ViewBindings.findChildViewById(rootView, id);
      if (llGoCommonQualification == null) {
        break missingId;
      }

      id = R.id.ll_qualification_nickname_view;
      LinearLayout llQualificationNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationNicknameView == null) {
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

      id = R.id.rv_battery_service;
      RecyclerView rvBatteryService = ViewBindings.findChildViewById(rootView, id);
      if (rvBatteryService == null) {
        break missingId;
      }

      id = R.id.rv_system_management;
      RecyclerView rvSystemManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemManagement == null) {
        break missingId;
      }

      id = R.id.rv_user_manage;
      RecyclerView rvUserManage = ViewBindings.findChildViewById(rootView, id);
      if (rvUserManage == null) {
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
      TextView tvMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_qualification_type_nickname;
      TextView tvQualificationTypeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationTypeNickname == null) {
        break missingId;
      }

      id = R.id.tv_qualification_type_nickname_permission;
      ImageView tvQualificationTypeNicknamePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationTypeNicknamePermission == null) {
        break missingId;
      }

      id = R.id.userManagerLinearlayout;
      LinearLayout userManagerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (userManagerLinearlayout == null) {
        break missingId;
      }

      id = R.id.v_alpha;
      View vAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vAlpha == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root that is not a FrameLayout is
      // caught only once every child was found, and then as a ClassCastException.
      return new FragmentMeBinding((FrameLayout) rootView, batteryServiceLinearlayout, imgAvatar,
          imgSetting, llCompanyQualificationType, llGoCommonQualification,
          llQualificationNicknameView, marketActivityLinearLayout, marketActivityRecyclerView,
          nickNameLinearLayout, rvBatteryService, rvSystemManagement, rvUserManage, scrollInfo,
          systemManagementLinearLayout, tvMeTitle, tvNickname, tvQualificationTypeNickname,
          tvQualificationTypeNicknamePermission, userManagerLinearlayout, vAlpha);
    }
    // Turns the failed id into its package:id/entry resource name; for example, the name ends in
    // id/rv_user_manage when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
