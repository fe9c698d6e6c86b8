/*
 * Holds typed references to the views of the fragment_home layout, so callers reach each child
 * through a field instead of searching the view tree. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up the required children in a fixed order and constructs
 * the binding only once all of them are found. The first child that cannot be found stops the
 * lookup and becomes a NullPointerException naming that child's resource. clContainer is not
 * looked up: it is the root itself, so it and rootView refer to the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.common.view.AutoVerticalTextView;
import lvcc.chargepile.cloud.common.view.FloatingMagnetView;
import lvcc.chargepile.cloud.main.R;
import lvcc.chargepile.cloud.main.widget.ObservableScrollView;
import lvcc.chargepile.cloud.main.widget.banner.HomeSignBoardBannerView;
import lvcc.chargepile.cloud.main.widget.view.ConstraintHomeTabView;
import lvcc.chargepile.cloud.main.widget.view.HomeToDoView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top element of the inflated layout and the value getRoot returns; bind casts the view it is
   * given to ConstraintLayout, so a root of any other type ends in a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout advFrameLayout;

  @NonNull
  public final RecyclerView appListRecyclerView;

  @NonNull
  public final AutoVerticalTextView autoTopSearchTips;

  @NonNull
  public final HomeSignBoardBannerView bannerHomeSignBoard;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMessageSearch;

  @NonNull
  public final ConstraintLayout clMessageTop;

  @NonNull
  public final ConstraintHomeTabView clTopTab;

  @NonNull
  public final FrameLayout fmtBuyDevice;

  @NonNull
  public final ImageView fmtBuyDeviceImg;

  @NonNull
  public final FloatingMagnetView fmtFloatService;

  @NonNull
  public final SmartRefreshLayout homeRefreshView;

  @NonNull
  public final ImageView imgAiServiceClose;

  @NonNull
  public final ImageView imgAiServiceEnter;

  @NonNull
  public final ImageView imgHomeHeaderBg;

  @NonNull
  public final ImageView ivBuyDeviceClose;

  @NonNull
  public final LinearLayout noticeLinearLayout;

  @NonNull
  public final TextView noticeLookTx;

  @NonNull
  public final AutoVerticalTextView noticeTextView;

  @NonNull
  public final LinearLayout operateManagerLinearLayout;

  @NonNull
  public final RecyclerView operateManagerRecyclerView;

  @NonNull
  public final RecyclerView rlCommonPlatesView;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout searchLayoutBg;

  @NonNull
  public final ConstraintLayout searchLinearLayout;

  @NonNull
  public final TextView txMessageCountSearch;

  @NonNull
  public final TextView txMessageCountTop;

  @NonNull
  public final View vAlpha;

  @NonNull
  public final View vBar;

  @NonNull
  public final HomeToDoView viewToDoList;

  /**
   * Stores the references as given, with no null checks; bind is the path that ensures each
   * argument was found, so code calling this directly must supply non-null views itself.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout advFrameLayout,
      @NonNull RecyclerView appListRecyclerView, @NonNull AutoVerticalTextView autoTopSearchTips,
      @NonNull HomeSignBoardBannerView bannerHomeSignBoard, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clMessageSearch, @NonNull ConstraintLayout clMessageTop,
      @NonNull ConstraintHomeTabView clTopTab, @NonNull FrameLayout fmtBuyDevice,
      @NonNull ImageView fmtBuyDeviceImg, @NonNull FloatingMagnetView fmtFloatService,
      @NonNull SmartRefreshLayout homeRefreshView, @NonNull ImageView imgAiServiceClose,
      @NonNull ImageView imgAiServiceEnter, @NonNull ImageView imgHomeHeaderBg,
      @NonNull ImageView ivBuyDeviceClose, @NonNull LinearLayout noticeLinearLayout,
      @NonNull TextView noticeLookTx, @NonNull AutoVerticalTextView noticeTextView,
      @NonNull LinearLayout operateManagerLinearLayout,
      @NonNull RecyclerView operateManagerRecyclerView, @NonNull RecyclerView rlCommonPlatesView,
      @NonNull ObservableScrollView scrollView, @NonNull LinearLayout searchLayoutBg,
      @NonNull ConstraintLayout searchLinearLayout, @NonNull TextView txMessageCountSearch,
      @NonNull TextView txMessageCountTop, @NonNull View vAlpha, @NonNull View vBar,
      @NonNull HomeToDoView viewToDoList) {
    this.rootView = rootView;
    this.advFrameLayout = advFrameLayout;
    this.appListRecyclerView = appListRecyclerView;
    this.autoTopSearchTips = autoTopSearchTips;
    this.bannerHomeSignBoard = bannerHomeSignBoard;
    this.clContainer = clContainer;
    this.clMessageSearch = clMessageSearch;
    this.clMessageTop = clMessageTop;
    this.clTopTab = clTopTab;
    this.fmtBuyDevice = fmtBuyDevice;
    this.fmtBuyDeviceImg = fmtBuyDeviceImg;
    this.fmtFloatService = fmtFloatService;
    this.homeRefreshView = homeRefreshView;
    this.imgAiServiceClose = imgAiServiceClose;
    this.imgAiServiceEnter = imgAiServiceEnter;
    this.imgHomeHeaderBg = imgHomeHeaderBg;
    this.ivBuyDeviceClose = ivBuyDeviceClose;
    this.noticeLinearLayout = noticeLinearLayout;
    this.noticeLookTx = noticeLookTx;
    this.noticeTextView = noticeTextView;
    this.operateManagerLinearLayout = operateManagerLinearLayout;
    this.operateManagerRecyclerView = operateManagerRecyclerView;
    this.rlCommonPlatesView = rlCommonPlatesView;
    this.scrollView = scrollView;
    this.searchLayoutBg = searchLayoutBg;
    this.searchLinearLayout = searchLinearLayout;
    this.txMessageCountSearch = txMessageCountSearch;
    this.txMessageCountTop = txMessageCountTop;
    this.vAlpha = vAlpha;
    this.vBar = vBar;
    this.viewToDoList = viewToDoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters from a container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets LayoutInflater build the root's layout
    // parameters from that parent, while the attach step stays under this method's control; parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves the children by id beneath rootView in declaration order, and that order decides
   * which id is reported when several are absent: with both appListRecyclerView and scrollView
   * missing, only appListRecyclerView is named, because the block is left at its first null.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // The labeled block is left either by the return with a full binding or by a break with id
    // still holding the resource that failed; the code after the block is reached only through a
    // break.
    missingId: {
      // Each step assigns id before its lookup, so that at any break id matches the view that was
      // just checked.
      id = R.id.advFrameLayout;
      // findChildViewById returns null, rather than throwing, when no view beneath rootView
      // carries the id, and that null is what each check tests.
      FrameLayout advFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (advFrameLayout == null) {
        break missingId;
      }

      id = R.id.appListRecyclerView;
      RecyclerView appListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appListRecyclerView == null) {
        break missingId;
      }

      id = R.id.autoTopSearchTips;
      AutoVerticalTextView autoTopSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (autoTopSearchTips == null) {
        break missingId;
      }

      // Underscored resource names map to camel-case fields, so banner_home_sign_board becomes
      // bannerHomeSignBoard, and the same holds for every snake-case id below.
      id = R.id.banner_home_sign_board;
      HomeSignBoardBannerView bannerHomeSignBoard = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeSignBoard == null) {
        break missingId;
      }

      // No lookup and no id assignment here, because the container is the root itself. The cast
      // runs after four lookups: a missing advFrameLayout is reported as a missing view even when
      // the root is not a ConstraintLayout, while a wrong root with those four present throws
      // ClassCastException at this point.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clMessage_search;
      ConstraintLayout clMessageSearch = ViewBindings.findChildViewById(rootView, id);
      if (clMessageSearch == null) {
        break missingId;
      }

      id = R.id.clMessage_top;
      ConstraintLayout clMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (clMessageTop == null) {
        break missingId;
      }

      id = R.id.cl_top_tab;
      ConstraintHomeTabView clTopTab = ViewBindings.findChildViewById(rootView, id);
      if (clTopTab == null) {
        break missingId;
      }

      id = R.id.fmtBuyDevice;
      FrameLayout fmtBuyDevice = ViewBindings.findChildViewById(rootView, id);
      if (fmtBuyDevice == null) {
        break missingId;
      }

      id = R.id.fmtBuyDeviceImg;
      ImageView fmtBuyDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (fmtBuyDeviceImg == null) {
        break missingId;
      }

      id = R.id.fmtFloatService;
      FloatingMagnetView fmtFloatService = ViewBindings.findChildViewById(rootView, id);
      if (fmtFloatService == null) {
        break missingId;
      }

      id = R.id.homeRefreshView;
      SmartRefreshLayout homeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshView == null) {
        break missingId;
      }

      id = R.id.img_ai_service_close;
      ImageView imgAiServiceClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAiServiceClose == null) {
        break missingId;
      }

      id = R.id.img_ai_service_enter;
      ImageView imgAiServiceEnter = ViewBindings.findChildViewById(rootView, id);
      if (imgAiServiceEnter == null) {
        break missingId;
      }

      id = R.id.img_home_header_bg;
      ImageView imgHomeHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeHeaderBg == null) {
        break missingId;
      }

      id = R.id.ivBuyDeviceClose;
      ImageView ivBuyDeviceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyDeviceClose == null) {
        break missingId;
      }

      id = R.id.noticeLinearLayout;
      LinearLayout noticeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLinearLayout == null) {
        break missingId;
      }

      id = R.id.noticeLookTx;
      TextView noticeLookTx = ViewBindings.findChildViewById(rootView, id);
      if (noticeLookTx == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      AutoVerticalTextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.operateManagerLinearLayout;
      LinearLayout operateManagerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateManagerLinearLayout == null) {
        break missingId;
      }

      id = R.id.operateManagerRecyclerView;
      RecyclerView operateManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (operateManagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_common_plates_view;
      RecyclerView rlCommonPlatesView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonPlatesView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchLayoutBg;
      LinearLayout searchLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutBg == null) {
        break missingId;
      }

      id = R.id.searchLinearLayout;
      ConstraintLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.txMessageCountSearch;
      TextView txMessageCountSearch = ViewBindings.findChildViewById(rootView, id);
      if (txMessageCountSearch == null) {
        break missingId;
      }

      id = R.id.txMessageCountTop;
      TextView txMessageCountTop = ViewBindings.findChildViewById(rootView, id);
      if (txMessageCountTop == null) {
        break missingId;
      }

      id = R.id.v_alpha;
      View vAlpha = ViewBindings.findChildViewById(rootView, id);
      if (vAlpha == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.view_to_do_list;
      HomeToDoView viewToDoList = ViewBindings.findChildViewById(rootView, id);
      if (viewToDoList == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView
      // parameter, and clContainer receives the same object.
      return new FragmentHomeBinding((ConstraintLayout) rootView, advFrameLayout, appListRecyclerView,
          autoTopSearchTips, bannerHomeSignBoard, clContainer, clMessageSearch, clMessageTop,
          clTopTab, fmtBuyDevice, fmtBuyDeviceImg, fmtFloatService, homeRefreshView,
          imgAiServiceClose, imgAiServiceEnter, imgHomeHeaderBg, ivBuyDeviceClose,
          noticeLinearLayout, noticeLookTx, noticeTextView, operateManagerLinearLayout,
          operateManagerRecyclerView, rlCommonPlatesView, scrollView, searchLayoutBg,
          searchLinearLayout, txMessageCountSearch, txMessageCountTop, vAlpha, vBar, viewToDoList);
    }
    // getResourceName returns the full package:type/entry name, so a missing scrollView gives a
    // message ending in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for any absent child; bind never returns null and never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
