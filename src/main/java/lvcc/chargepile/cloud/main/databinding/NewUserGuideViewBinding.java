/*
 * Inflates or binds a layout whose root is a ConstraintLayout and that contains a
 * CustomGuideRectView with its step, finish and name controls. The inflate overloads create the
 * view tree from the layout resource, optionally add it to a parent, and then always go through
 * bind. bind finds each required child by id and uses the root itself for the content layout. It
 * builds the binding only if every view is present and otherwise throws a NullPointerException
 * naming the first missing resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.CustomGuideRectView;
import lvcc.chargepile.cloud.main.R;

public final class NewUserGuideViewBinding implements ViewBinding {
  /**
   * Refers to the same object as contentLayout, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout finishViewLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout stepViewLayout;

  @NonNull
  public final CustomGuideRectView guideRectView;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final LinearLayout guideRadioLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView guideDescText;

  @NonNull
  public final TextView guideFinishDescText;

  @NonNull
  public final TextView guideFinishStepText;

  @NonNull
  public final TextView guideNameText;

  @NonNull
  public final TextView guideNextStepText;

  public NewUserGuideViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout finishViewLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout stepViewLayout, @NonNull CustomGuideRectView guideRectView,
      @NonNull ImageView radioImage, @NonNull LinearLayout guideRadioLayout,
      @NonNull LinearLayout nameLayout, @NonNull TextView guideDescText,
      @NonNull TextView guideFinishDescText, @NonNull TextView guideFinishStepText,
      @NonNull TextView guideNameText, @NonNull TextView guideNextStepText) {
    this.rootLayout = rootLayout;
    this.finishViewLayout = finishViewLayout;
    this.contentLayout = contentLayout;
    this.stepViewLayout = stepViewLayout;
    this.guideRectView = guideRectView;
    this.radioImage = radioImage;
    this.guideRadioLayout = guideRadioLayout;
    this.nameLayout = nameLayout;
    this.guideDescText = guideDescText;
    this.guideFinishDescText = guideFinishDescText;
    this.guideFinishStepText = guideFinishStepText;
    this.guideNameText = guideNameText;
    this.guideNextStepText = guideNextStepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false, so the new view is not attached anywhere and its layout params
   * are not resolved against any parent.
   */
  @NonNull
  public static NewUserGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root, not the parent; passing parent still lets its layout params be generated from the
    // layout file.
    View root = inflater.inflate(R.layout.new_user_guide_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout lacking a required id throws even though
    // its root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static NewUserGuideViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_guide_finish_view;
      LinearLayout finishViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishViewLayout == null) {
        break missingId;
      }

      // The root itself is used as contentLayout, not looked up by id; because this cast sits
      // after the first lookup, a missing first view is reported before a non-ConstraintLayout
      // root can throw ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cl_guide_step_view;
      LinearLayout stepViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepViewLayout == null) {
        break missingId;
      }

      id = R.id.guide_view;
      CustomGuideRectView guideRectView = ViewBindings.findChildViewById(rootView, id);
      if (guideRectView == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.ll_guide_radio;
      LinearLayout guideRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideRadioLayout == null) {
        break missingId;
      }

      id = R.id.ll_name_view;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      TextView guideDescText = ViewBindings.findChildViewById(rootView, id);
      if (guideDescText == null) {
        break missingId;
      }

      id = R.id.tv_guide_finish_desc;
      TextView guideFinishDescText = ViewBindings.findChildViewById(rootView, id);
      if (guideFinishDescText == null) {
        break missingId;
      }

      id = R.id.tv_guide_finish_step;
      TextView guideFinishStepText = ViewBindings.findChildViewById(rootView, id);
      if (guideFinishStepText == null) {
        break missingId;
      }

      id = R.id.tv_guide_name;
      TextView guideNameText = ViewBindings.findChildViewById(rootView, id);
      if (guideNameText == null) {
        break missingId;
      }

      id = R.id.tv_guide_next_step;
      TextView guideNextStepText = ViewBindings.findChildViewById(rootView, id);
      if (guideNextStepText == null) {
        break missingId;
      }

      // contentLayout is passed as both the root and the content layout, so both fields refer to
      // the same root view.
      return new NewUserGuideViewBinding(contentLayout, finishViewLayout,
          contentLayout, stepViewLayout, guideRectView, radioImage, guideRadioLayout, nameLayout,
          guideDescText, guideFinishDescText, guideFinishStepText, guideNameText,
          guideNextStepText);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // package:type/entry name, or throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
