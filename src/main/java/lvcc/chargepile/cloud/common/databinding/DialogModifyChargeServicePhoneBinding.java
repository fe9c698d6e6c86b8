/*
 * Gives typed access to the dialog_modify_charge_service_phone layout: a LinearLayout root holding
 * a ClearEditText for the phone number, an ImageView and three TextViews. The inflate overloads
 * build the tree and hand it to bind. bind resolves each child by id and constructs the binding
 * only after all five are found. A missing child stops bind with a NullPointerException naming the
 * resource of the first absent id.
 */
package lvcc.chargepile.cloud.common.databinding;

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

import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.framework.weights.ClearEditText;

public final class DialogModifyChargeServicePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmTx;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final TextView messageTx;

  @NonNull
  public final TextView titleTx;

  /**
   * bind calls this once every lookup has succeeded; the references are stored as given, without
   * any check.
   */
  public DialogModifyChargeServicePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTx, @NonNull ClearEditText etPhone, @NonNull ImageView ivCLose,
      @NonNull TextView messageTx, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.confirmTx = confirmTx;
    this.etPhone = etPhone;
    this.ivCLose = ivCLose;
    this.messageTx = messageTx;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyChargeServicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyChargeServicePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // for the root, and the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_modify_charge_service_phone, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyChargeServicePhoneBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and each one records its id first, so breaking out leaves id at
    // the first absent view. For example, if et_phone is missing, id equals R.id.et_phone, and
    // ivCLose, messageTx and titleTx are never searched.
    missingId: {
      id = R.id.confirmTx;
      TextView confirmTx = ViewBindings.findChildViewById(rootView, id);
      if (confirmTx == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      ImageView ivCLose = ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      id = R.id.messageTx;
      TextView messageTx = ViewBindings.findChildViewById(rootView, id);
      if (messageTx == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new DialogModifyChargeServicePhoneBinding((LinearLayout) rootView, confirmTx, etPhone,
          ivCLose, messageTx, titleTx);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
