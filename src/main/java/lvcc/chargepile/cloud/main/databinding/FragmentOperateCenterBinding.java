/*
 * Binds the operate-center fragment layout to typed view fields. inflate expands the layout
 * resource, can add the root to a parent, and hands the root to bind. bind looks up each required
 * child by id and passes them all to the constructor. The child with id rl_no_data is wrapped in
 * its own ViewNoDataBinding, which resolves that view's inner children. A lookup that returns null
 * stops bind with an exception naming that id, so a binding returned by bind has every field set.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import lvcc.chargepile.cloud.main.R;

public final class FragmentOperateCenterBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts its rootView argument to ConstraintLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView advRecyclerView;

  @NonNull
  public final AutoVerticalTextView autoVerticalTextView;

  @NonNull
  public final View lineTx;

  /**
   * Looked up under the id mRefreshView, not refreshView, so a rename in the layout must be
   * matched in bind, not in this field name.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView operateAppListRecyclerView;

  @NonNull
  public final FrameLayout operateBanner;

  @NonNull
  public final RecyclerView operateCenterManagerRecyclerView;

  @NonNull
  public final LinearLayout operateCenterNoticeLinearLayout;

  @NonNull
  public final LinearLayout operateManagerLinearLayout;

  @NonNull
  public final TextView operateNoticeLookTx;

  /**
   * Nested binding built from the rl_no_data view: bind finds that view first and then calls
   * ViewNoDataBinding.bind on it.
   */
  @NonNull
  public final ViewNoDataBinding noDataBinding;

  /**
   * Stores the arguments as given with no checks. Only bind ensures each view was found, so direct
   * callers must pass non-null views themselves.
   */
  public FragmentOperateCenterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView advRecyclerView, @NonNull AutoVerticalTextView autoVerticalTextView,
      @NonNull View lineTx, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView operateAppListRecyclerView, @NonNull FrameLayout operateBanner,
      @NonNull RecyclerView operateCenterManagerRecyclerView,
      @NonNull LinearLayout operateCenterNoticeLinearLayout,
      @NonNull LinearLayout operateManagerLinearLayout, @NonNull TextView operateNoticeLookTx,
      @NonNull ViewNoDataBinding noDataBinding) {
    this.rootLayout = rootLayout;
    this.advRecyclerView = advRecyclerView;
    this.autoVerticalTextView = autoVerticalTextView;
    this.lineTx = lineTx;
    this.refreshView = refreshView;
    this.operateAppListRecyclerView = operateAppListRecyclerView;
    this.operateBanner = operateBanner;
    this.operateCenterManagerRecyclerView = operateCenterManagerRecyclerView;
    this.operateCenterNoticeLinearLayout = operateCenterNoticeLinearLayout;
    this.operateManagerLinearLayout = operateManagerLinearLayout;
    this.operateNoticeLookTx = operateNoticeLookTx;
    this.noDataBinding = noDataBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received as rootView.
    return rootLayout;
  }

  @NonNull
  public static FragmentOperateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. A non-null parent only
    // supplies LayoutParams, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_operate_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperateCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result leaves id naming that view. If
    // advRecyclerView is found but autoVerticalTextView is not, id holds R.id.autoVerticalTextView
    // and no later id is checked.
    missingId: {
      id = R.id.advRecyclerView;
      RecyclerView advRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (advRecyclerView == null) {
        break missingId;
      }

      id = R.id.autoVerticalTextView;
      AutoVerticalTextView autoVerticalTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoVerticalTextView == null) {
        break missingId;
      }

      id = R.id.lineTx;
      View lineTx = ViewBindings.findChildViewById(rootView, id);
      if (lineTx == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.operateAppListRecyclerView;
      RecyclerView operateAppListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (operateAppListRecyclerView == null) {
        break missingId;
      }

      id = R.id.operateBanner;
      FrameLayout operateBanner = ViewBindings.findChildViewById(rootView, id);
      if (operateBanner == null) {
        break missingId;
      }

      id = R.id.operateCenterManagerRecyclerView;
      RecyclerView operateCenterManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (operateCenterManagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.operateCenterNoticeLinearLayout;
      LinearLayout operateCenterNoticeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateCenterNoticeLinearLayout == null) {
        break missingId;
      }

      id = R.id.operateManagerLinearLayout;
      LinearLayout operateManagerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateManagerLinearLayout == null) {
        break missingId;
      }

      id = R.id.operateNoticeLookTx;
      TextView operateNoticeLookTx = ViewBindings.findChildViewById(rootView, id);
      if (operateNoticeLookTx == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method from that call and skips the
      // missing-id message below.
      ViewNoDataBinding noDataBinding = ViewNoDataBinding.bind(noDataView);

      return new FragmentOperateCenterBinding((ConstraintLayout) rootView, advRecyclerView,
          autoVerticalTextView, lineTx, refreshView, operateAppListRecyclerView, operateBanner,
          operateCenterManagerRecyclerView, operateCenterNoticeLinearLayout,
          operateManagerLinearLayout, operateNoticeLookTx, noDataBinding);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
