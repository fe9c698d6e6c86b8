/*
 * Binds a ConstraintLayout layout of thirteen descendant views to typed final fields: a
 * SmartRefreshLayout, a RecyclerView, a nested ConstraintLayout, a LinearLayout, an image and
 * eight text views. The only factory here is bind, so the caller inflates the layout itself and
 * passes the root in. bind resolves the thirteen ids in a fixed order and stops at the first that
 * is absent, throwing with its resource name. Otherwise it returns one binding whose fields never
 * change.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.main.R;

public final class DialogCarDevicePortListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPortTotalShowView;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so the view with id refresh_car_port must
   * be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshCarPort;

  /**
   * This is a separate field from rootView; bind fills it from the lookup of rl_root, not from the
   * root.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  /**
   * Typed as the AndroidX RecyclerView, so a view of another class under rv_car_device_list fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvCarDeviceList;

  @NonNull
  public final TextView tvCarDeviceSubTitle;

  @NonNull
  public final TextView tvCarDeviceTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvQuickFreeCount;

  @NonNull
  public final TextView tvQuickTotalCount;

  @NonNull
  public final TextView tvSlowFreeCount;

  @NonNull
  public final TextView tvSlowTotalCount;

  public DialogCarDevicePortListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPortTotalShowView,
      @NonNull SmartRefreshLayout refreshCarPort, @NonNull ConstraintLayout rlRoot,
      @NonNull RecyclerView rvCarDeviceList, @NonNull TextView tvCarDeviceSubTitle,
      @NonNull TextView tvCarDeviceTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvDataEmpty, @NonNull TextView tvQuickFreeCount,
      @NonNull TextView tvQuickTotalCount, @NonNull TextView tvSlowFreeCount,
      @NonNull TextView tvSlowTotalCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPortTotalShowView = llPortTotalShowView;
    this.refreshCarPort = refreshCarPort;
    this.rlRoot = rlRoot;
    this.rvCarDeviceList = rvCarDeviceList;
    this.tvCarDeviceSubTitle = tvCarDeviceSubTitle;
    this.tvCarDeviceTitle = tvCarDeviceTitle;
    this.tvConfirm = tvConfirm;
    this.tvDataEmpty = tvDataEmpty;
    this.tvQuickFreeCount = tvQuickFreeCount;
    this.tvQuickTotalCount = tvQuickTotalCount;
    this.tvSlowFreeCount = tvSlowFreeCount;
    this.tvSlowTotalCount = tvSlowTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must already hold an inflated root whose top element is a ConstraintLayout, because
   * the return statement casts it.
   */
  @NonNull
  public static DialogCarDevicePortListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The thirteen lookups run in field order, iv_close first and tv_slow_total_count last, and
    // each is attempted only after all earlier ones succeeded.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_port_total_show_view;
      LinearLayout llPortTotalShowView = ViewBindings.findChildViewById(rootView, id);
      if (llPortTotalShowView == null) {
        break missingId;
      }

      // If this lookup fails, iv_close and ll_port_total_show_view were already found, yet the
      // error names only refresh_car_port and no binding is returned.
      id = R.id.refresh_car_port;
      SmartRefreshLayout refreshCarPort = ViewBindings.findChildViewById(rootView, id);
      if (refreshCarPort == null) {
        break missingId;
      }

      id = R.id.rl_root;
      ConstraintLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv_car_device_list;
      RecyclerView rvCarDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_car_device_sub_title;
      TextView tvCarDeviceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDeviceSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_device_title;
      TextView tvCarDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_quick_free_count;
      TextView tvQuickFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_quick_total_count;
      TextView tvQuickTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_slow_free_count;
      TextView tvSlowFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_slow_total_count;
      TextView tvSlowTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowTotalCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextViews here would
      // still compile but bind the wrong views, since eight share that type.
      return new DialogCarDevicePortListBinding((ConstraintLayout) rootView, ivClose,
          llPortTotalShowView, refreshCarPort, rlRoot, rvCarDeviceList, tvCarDeviceSubTitle,
          tvCarDeviceTitle, tvConfirm, tvDataEmpty, tvQuickFreeCount, tvQuickTotalCount,
          tvSlowFreeCount, tvSlowTotalCount);
    }
    // Reached through break with id set to the failed lookup, e.g. tv_data_empty if the first
    // eight lookups succeeded and that ninth one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
