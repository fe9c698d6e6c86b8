/*
 * Binds the device input layout, exposing its title and subtitle texts, two images, two card
 * views, the buy place row and the jump text as final typed fields. Inflation goes through an
 * inflate overload that always ends in bind, and bind can also be called on a root the caller
 * already inflated. bind checks the eight children in declaration order, and the first one it
 * cannot find aborts the binding with an exception that names its resource id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ActivityDeviceInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buyPlaceLayout;

  @NonNull
  public final TextView deviceInputTitleTx;

  @NonNull
  public final CardView imgDeviceInput;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final CardView llGoBuyDevice;

  @NonNull
  public final TextView subTitleTx;

  @NonNull
  public final TextView tvJump;

  public ActivityDeviceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buyPlaceLayout, @NonNull TextView deviceInputTitleTx,
      @NonNull CardView imgDeviceInput, @NonNull ImageView itemImg, @NonNull ImageView itemImg2,
      @NonNull CardView llGoBuyDevice, @NonNull TextView subTitleTx, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.buyPlaceLayout = buyPlaceLayout;
    this.deviceInputTitleTx = deviceInputTitleTx;
    this.imgDeviceInput = imgDeviceInput;
    this.itemImg = itemImg;
    this.itemImg2 = itemImg2;
    this.llGoBuyDevice = llGoBuyDevice;
    this.subTitleTx = subTitleTx;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, giving a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; when attachToParent is true the
    // root is added by hand below, which keeps bind working on the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_device_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id and then searches the root's children; on a null result the break
    // skips the remaining lookups with id still naming that view, so if itemImg2 is missing, the
    // four views before it are found and the error reports R.id.itemImg2.
    missingId: {
      id = R.id.device_input_buy_place;
      LinearLayout buyPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPlaceLayout == null) {
        break missingId;
      }

      id = R.id.deviceInputTitleTx;
      TextView deviceInputTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (deviceInputTitleTx == null) {
        break missingId;
      }

      id = R.id.img_device_input;
      CardView imgDeviceInput = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceInput == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemImg2;
      ImageView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.ll_go_buy_device;
      CardView llGoBuyDevice = ViewBindings.findChildViewById(rootView, id);
      if (llGoBuyDevice == null) {
        break missingId;
      }

      id = R.id.subTitleTx;
      TextView subTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTx == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so no field of the new binding is null.
      return new ActivityDeviceInputBinding((ConstraintLayout) rootView, buyPlaceLayout,
          deviceInputTitleTx, imgDeviceInput, itemImg, itemImg2, llGoBuyDevice, subTitleTx, tvJump);
    }
    // Converts the id left by the break into its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
