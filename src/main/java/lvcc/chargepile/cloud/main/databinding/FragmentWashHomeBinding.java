/*
 * Binds the wash home fragment layout, whose ConstraintLayout root holds a refresh layout, a
 * scroll view, search and message bars, a tab view, lists and a nested top-data section. inflate
 * expands the layout and passes its root to bind. bind resolves every child by id in a fixed order
 * and wraps the layout_home_top_data view in its own LayoutWashHomeTopDataViewBinding. It then
 * hands all of them, with the root given twice, to the constructor. The first missing id stops
 * bind with an exception naming it, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.common.view.AutoVerticalTextView;
import lvcc.chargepile.cloud.main.R;
import lvcc.chargepile.cloud.main.widget.ObservableScrollView;
import lvcc.chargepile.cloud.main.widget.view.ConstraintHomeTabView;

public final class FragmentWashHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout advFrameLayout;

  @NonNull
  public final RecyclerView appListRecyclerView;

  @NonNull
  public final AutoVerticalTextView autoTopSearchTips;

  @NonNull
  public final CardView cardMenuOperationsManagement;

  /**
   * clMessageSearch and clMessageTop are two separate ConstraintLayouts, found under the ids
   * clMessage_search and clMessage_top.
   */
  @NonNull
  public final ConstraintLayout clMessageSearch;

  @NonNull
  public final ConstraintLayout clMessageTop;

  @NonNull
  public final ConstraintHomeTabView clTopTab;

  @NonNull
  public final SmartRefreshLayout homeRefreshView;

  @NonNull
  public final ImageView homeHeaderBgImage;

  /**
   * Nested binding over the layout_home_top_data view. Its own children are resolved by
   * LayoutWashHomeTopDataViewBinding.bind, not by this class.
   */
  @NonNull
  public final LayoutWashHomeTopDataViewBinding homeTopDataBinding;

  @NonNull
  public final RecyclerView commonPlatesRecyclerView;

  /**
   * An ObservableScrollView found under id scrollView. The same widget type backs scrollInfo in
   * the mine binding.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout searchLayoutBg;

  @NonNull
  public final ConstraintLayout searchLinearLayout;

  @NonNull
  public final TextView washCardText;

  @NonNull
  public final TextView messageCountSearchText;

  @NonNull
  public final TextView messageCountTopText;

  @NonNull
  public final View alphaView;

  @NonNull
  public final View barView;

  /**
   * rootAlias is its own argument, between cardMenuOperationsManagement and clMessageSearch. bind
   * passes the same root object both for it and for rootLayout, so through bind the two fields
   * hold one view.
   */
  public FragmentWashHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout advFrameLayout, @NonNull RecyclerView appListRecyclerView,
      @NonNull AutoVerticalTextView autoTopSearchTips, @NonNull CardView cardMenuOperationsManagement,
      @NonNull ConstraintLayout rootAlias, @NonNull ConstraintLayout clMessageSearch,
      @NonNull ConstraintLayout clMessageTop, @NonNull ConstraintHomeTabView clTopTab,
      @NonNull SmartRefreshLayout homeRefreshView, @NonNull ImageView homeHeaderBgImage,
      @NonNull LayoutWashHomeTopDataViewBinding homeTopDataBinding,
      @NonNull RecyclerView commonPlatesRecyclerView, @NonNull ObservableScrollView scrollView,
      @NonNull LinearLayout searchLayoutBg, @NonNull ConstraintLayout searchLinearLayout,
      @NonNull TextView washCardText, @NonNull TextView messageCountSearchText,
      @NonNull TextView messageCountTopText, @NonNull View alphaView, @NonNull View barView) {
    this.rootLayout = rootLayout;
    this.advFrameLayout = advFrameLayout;
    this.appListRecyclerView = appListRecyclerView;
    this.autoTopSearchTips = autoTopSearchTips;
    this.cardMenuOperationsManagement = cardMenuOperationsManagement;
    this.rootAlias = rootAlias;
    this.clMessageSearch = clMessageSearch;
    this.clMessageTop = clMessageTop;
    this.clTopTab = clTopTab;
    this.homeRefreshView = homeRefreshView;
    this.homeHeaderBgImage = homeHeaderBgImage;
    this.homeTopDataBinding = homeTopDataBinding;
    this.commonPlatesRecyclerView = commonPlatesRecyclerView;
    this.scrollView = scrollView;
    this.searchLayoutBg = searchLayoutBg;
    this.searchLinearLayout = searchLinearLayout;
    this.washCardText = washCardText;
    this.messageCountSearchText = messageCountSearchText;
    this.messageCountTopText = messageCountTopText;
    this.alphaView = alphaView;
    this.barView = barView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  // The root view again, held as a second field.
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public static FragmentWashHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, and a non-null parent only
    // supplies LayoutParams. When attachToParent is true, parent must be non-null for the addView
    // below, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wash_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result leaves id naming that view. For
    // example, if clMessage_search is absent, the break leaves id at R.id.clMessage_search, and
    // clMessage_top and every later id are never looked up.
    missingId: {
      id = R.id.advFrameLayout;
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

      id = R.id.card_menu_operations_management;
      CardView cardMenuOperationsManagement = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuOperationsManagement == null) {
        break missingId;
      }

      // This cast is not a lookup and cannot break out. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining ids are searched.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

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

      id = R.id.homeRefreshView;
      SmartRefreshLayout homeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshView == null) {
        break missingId;
      }

      id = R.id.img_home_header_bg;
      ImageView homeHeaderBgImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderBgImage == null) {
        break missingId;
      }

      id = R.id.layout_home_top_data;
      View layoutHomeTopData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTopData == null) {
        break missingId;
      }
      // Only the container is checked by id here. An exception from the nested bind leaves this
      // method directly instead of going through the missing-id message.
      LayoutWashHomeTopDataViewBinding homeTopDataBinding = LayoutWashHomeTopDataViewBinding.bind(layoutHomeTopData);

      // The field commonPlatesRecyclerView comes from id rl_common_plates_view, so a rename on
      // either side must be matched here.
      id = R.id.rl_common_plates_view;
      RecyclerView commonPlatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonPlatesRecyclerView == null) {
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

      // tv_wash_card, txMessageCountSearch and txMessageCountTop map to differently named fields.
      // The id spelling here is what must match the layout.
      id = R.id.tv_wash_card;
      TextView washCardText = ViewBindings.findChildViewById(rootView, id);
      if (washCardText == null) {
        break missingId;
      }

      id = R.id.txMessageCountSearch;
      TextView messageCountSearchText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountSearchText == null) {
        break missingId;
      }

      id = R.id.txMessageCountTop;
      TextView messageCountTopText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTopText == null) {
        break missingId;
      }

      // v_alpha and v_bar are also looked up by the mine binding. Each bind searches only below
      // its own root, so the same id resolves to a separate view in each layout.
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

      // rootView is passed twice: once cast here as rootLayout and once as the already cast
      // rootAlias.
      return new FragmentWashHomeBinding((ConstraintLayout) rootView, advFrameLayout,
          appListRecyclerView, autoTopSearchTips, cardMenuOperationsManagement, rootAlias,
          clMessageSearch, clMessageTop, clTopTab, homeRefreshView, homeHeaderBgImage,
          homeTopDataBinding, commonPlatesRecyclerView, scrollView, searchLayoutBg,
          searchLinearLayout, washCardText, messageCountSearchText, messageCountTopText, alphaView,
          barView);
    }
    // getResourceName gives the package:type/entry name of the id that failed, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
