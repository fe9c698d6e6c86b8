/*
 * Binds the activity_message_center layout: a RelativeLayout root and ten child views, among them
 * a header ConstraintLayout, four icons, a RecyclerView, a SmartRefreshLayout and two TextViews.
 * inflate produces the tree and calls bind, which resolves each ID in order. On success bind
 * returns a holder with final fields; otherwise it throws a NullPointerException naming the first
 * unresolved ID.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.main.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field keeps its ID's capital L, unlike the other fields.
   */
  @NonNull
  public final LinearLayout LinearLayoutToOpen;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseOpenSet;

  @NonNull
  public final ImageView ivOneKeyRead;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoOpenNotifications;

  @NonNull
  public final TextView txTitle;

  /**
   * Parameters follow the field order. Nothing here checks them, so a direct call can bypass
   * bind's lookups.
   */
  public ActivityMessageCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutToOpen, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseOpenSet,
      @NonNull ImageView ivOneKeyRead, @NonNull ImageView ivSet,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvGoOpenNotifications, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.LinearLayoutToOpen = LinearLayoutToOpen;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivCloseOpenSet = ivCloseOpenSet;
    this.ivOneKeyRead = ivOneKeyRead;
    this.ivSet = ivSet;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoOpenNotifications = tvGoOpenNotifications;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build parent layout params while still
    // returning this layout's root for bind. addView then attaches it when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the view that failed.
    int id;
    missingId: {
      // LinearLayoutToOpen is checked first; a break here skips all the other lookups.
      id = R.id.LinearLayoutToOpen;
      LinearLayout LinearLayoutToOpen = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutToOpen == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseOpenSet;
      ImageView ivCloseOpenSet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOpenSet == null) {
        break missingId;
      }

      id = R.id.ivOneKeyRead;
      ImageView ivOneKeyRead = ViewBindings.findChildViewById(rootView, id);
      if (ivOneKeyRead == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The IDs refresh_layout and tv_go_open_notifications map to camel-case fields, so error
      // messages use the underscored names.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_open_notifications;
      TextView tvGoOpenNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpenNotifications == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view. The cast to RelativeLayout throws
      // ClassCastException if the layout root has another type.
      return new ActivityMessageCenterBinding((RelativeLayout) rootView, LinearLayoutToOpen,
          clHeader, ivBack, ivCloseOpenSet, ivOneKeyRead, ivSet, mRecyclerView, refreshLayout,
          tvGoOpenNotifications, txTitle);
    }
    // For example, if ivSet is absent, the six lookups up to it run, id is R.id.ivSet, and the
    // message ends in id/ivSet. The remaining four are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
