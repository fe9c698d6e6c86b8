/*
 * Holds typed references to the views of the activity_personal_info_collect_detail layout: a
 * LinearLayout root with a title bar, an image, a scenario container and several text views.
 * Callers get an instance from inflate, which builds the layout and then binds it, or from bind on
 * a view tree that already exists. bind resolves each view by id once, so later code reads the
 * final public fields instead of searching the tree again.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

/**
 * 个人信息收集清单-明细
 */
public final class ActivityPersonalInfoCollectDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.ivContentImage. Field names do not always match their ids: scenarioContainer
   * comes from llScenarioContainer, collectTitle from tv_collect_title and purpose from tvPurpose.
   */
  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final LinearLayout scenarioContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView tvContentDetail;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView tvTimeFilter;

  /**
   * Takes views that bind has already found and checks nothing itself, so calling it directly
   * skips the missing-view check.
   */
  public ActivityPersonalInfoCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull LinearLayout scenarioContainer,
      @NonNull TitleBar titleBar, @NonNull TextView collectTitle, @NonNull TextView contentDetail,
      @NonNull TextView contentText, @NonNull TextView purpose, @NonNull TextView timeFilter) {
    this.rootView = rootView;
    this.ivContentImage = contentImage;
    this.scenarioContainer = scenarioContainer;
    this.titleBar = titleBar;
    this.collectTitle = collectTitle;
    this.tvContentDetail = contentDetail;
    this.tvContentText = contentText;
    this.purpose = purpose;
    this.tvTimeFilter = timeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root. Attachment is kept off here so
    // that the call returns the layout's own root rather than the parent. The addView below
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_personal_info_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoCollectDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null and breaks out, id
      // still names that view. Lookups run in a fixed order, so only the first missing view is
      // reported.
      id = R.id.ivContentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.llScenarioContainer;
      LinearLayout scenarioContainer = ViewBindings.findChildViewById(rootView, id);
      if (scenarioContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.tvContentDetail;
      TextView contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.tvContentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.tvTimeFilter;
      TextView timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }

      // The root is cast without a check, so a view tree whose root is not a LinearLayout fails
      // here with a ClassCastException.
      return new ActivityPersonalInfoCollectDetailBinding((LinearLayout) rootView, contentImage,
          scenarioContainer, titleBar, collectTitle, contentDetail, contentText, purpose,
          timeFilter);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
