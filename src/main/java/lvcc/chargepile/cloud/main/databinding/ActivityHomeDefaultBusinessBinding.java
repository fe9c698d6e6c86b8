/*
 * Binds the default business selection screen: a title bar, a radio group with charge and wash
 * buttons, two preview images, a pending preview text and a submit text. Callers use an inflate
 * overload or bind an existing root; each route ends in bind, which resolves the eight children
 * and builds the binding with them. The radio buttons are bound as separate fields alongside their
 * group, so callers can check either the group's selection or each button's state.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivityHomeDefaultBusinessBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind casts to this type, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RadioGroup businessGroup;

  @NonNull
  public final ImageView ivAppPreview;

  @NonNull
  public final ImageView ivManagementPreview;

  @NonNull
  public final RadioButton radioCharge;

  @NonNull
  public final RadioButton radioWash;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPreviewPending;

  public ActivityHomeDefaultBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull RadioGroup businessGroup,
      @NonNull ImageView ivAppPreview, @NonNull ImageView ivManagementPreview,
      @NonNull RadioButton radioCharge, @NonNull RadioButton radioWash,
      @NonNull TitleBar titleBar, @NonNull TextView tvPreviewPending) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.businessGroup = businessGroup;
    this.ivAppPreview = ivAppPreview;
    this.ivManagementPreview = ivManagementPreview;
    this.radioCharge = radioCharge;
    this.radioWash = radioWash;
    this.titleBar = titleBar;
    this.tvPreviewPending = tvPreviewPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDefaultBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and its own layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDefaultBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root; attaching to the parent, when
    // asked, is done after inflation.
    View root = inflater.inflate(R.layout.activity_home_default_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDefaultBusinessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each sets id before searching, so the first missing view
    // stops the block; if radio_wash is absent, the five earlier views resolve, the break leaves
    // id at R.id.radio_wash, and titleBar and tvPreviewPending are never searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.business_group;
      RadioGroup businessGroup = ViewBindings.findChildViewById(rootView, id);
      if (businessGroup == null) {
        break missingId;
      }

      id = R.id.iv_app_preview;
      ImageView ivAppPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAppPreview == null) {
        break missingId;
      }

      id = R.id.iv_management_preview;
      ImageView ivManagementPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementPreview == null) {
        break missingId;
      }

      id = R.id.radio_charge;
      RadioButton radioCharge = ViewBindings.findChildViewById(rootView, id);
      if (radioCharge == null) {
        break missingId;
      }

      id = R.id.radio_wash;
      RadioButton radioWash = ViewBindings.findChildViewById(rootView, id);
      if (radioWash == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_preview_pending;
      TextView tvPreviewPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewPending == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so none of the binding's fields is null.
      return new ActivityHomeDefaultBusinessBinding((LinearLayout) rootView, btnSubmit,
          businessGroup, ivAppPreview, ivManagementPreview, radioCharge, radioWash, titleBar,
          tvPreviewPending);
    }
    // Turns the id held at the break into its package:id/entry name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
