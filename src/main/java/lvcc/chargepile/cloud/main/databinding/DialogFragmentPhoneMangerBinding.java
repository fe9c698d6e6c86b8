/*
 * Binds a phone-number management dialog layout: five numbered rows, each an EditText in its own
 * LinearLayout with a delete TextView, plus a list container, a loading container with its image,
 * a bottom menu, and add, confirm, close and title controls. bind looks up the 23 child views by
 * id in a fixed order and hands them, with the root view, to the constructor, which stores them in
 * final fields. Rows are matched by the shared digit: phoneItem2, phoneItemLayout2 and deleteItem2
 * come from et_phone_item_2, ll_phone_item_2 and tv_delete_item_2.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogFragmentPhoneMangerBinding implements ViewBinding {
  /**
   * bind casts the view it receives only after every child lookup succeeds, so a root that is not
   * a LinearLayout surfaces as a ClassCastException rather than as the missing-view message.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final ConstraintLayout loadingRoot;

  /**
   * The row fields come in three parallel sets of five (EditText, row LinearLayout, delete
   * TextView); index n in one set belongs with index n in the others only through matching id
   * digits, since nothing in this class links them.
   */
  @NonNull
  public final EditText phoneItem1;

  @NonNull
  public final EditText phoneItem2;

  @NonNull
  public final EditText phoneItem3;

  @NonNull
  public final EditText phoneItem4;

  @NonNull
  public final EditText phoneItem5;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout phoneItemLayout1;

  @NonNull
  public final LinearLayout phoneItemLayout2;

  @NonNull
  public final LinearLayout phoneItemLayout3;

  @NonNull
  public final LinearLayout phoneItemLayout4;

  @NonNull
  public final LinearLayout phoneItemLayout5;

  /**
   * Bound from ll_phone_list by its own lookup; the binding records no parent-child relation
   * between this container and the row layouts, each of which is found separately by id.
   */
  @NonNull
  public final LinearLayout phoneList;

  @NonNull
  public final TextView deleteItem1;

  @NonNull
  public final TextView deleteItem2;

  @NonNull
  public final TextView deleteItem3;

  @NonNull
  public final TextView deleteItem4;

  @NonNull
  public final TextView deleteItem5;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and many share a type, so swapping phoneItem2 and phoneItem3, for
   * example, still compiles and silently crosses the rows; bind passes them in field order.
   */
  public DialogFragmentPhoneMangerBinding(@NonNull LinearLayout root,
          @NonNull ConstraintLayout bottomMenu, @NonNull ConstraintLayout loadingRoot,
          @NonNull EditText phoneItem1, @NonNull EditText phoneItem2, @NonNull EditText phoneItem3,
          @NonNull EditText phoneItem4, @NonNull EditText phoneItem5, @NonNull ImageView dialogClose,
          @NonNull ImageView loadingImage, @NonNull LinearLayout phoneItemLayout1,
          @NonNull LinearLayout phoneItemLayout2, @NonNull LinearLayout phoneItemLayout3,
          @NonNull LinearLayout phoneItemLayout4, @NonNull LinearLayout phoneItemLayout5,
          @NonNull LinearLayout phoneList, @NonNull TextView deleteItem1,
          @NonNull TextView deleteItem2, @NonNull TextView deleteItem3, @NonNull TextView deleteItem4,
          @NonNull TextView deleteItem5, @NonNull TextView addText, @NonNull TextView confirmText,
          @NonNull TextView titleText) {
    this.root = root;
    this.bottomMenu = bottomMenu;
    this.loadingRoot = loadingRoot;
    this.phoneItem1 = phoneItem1;
    this.phoneItem2 = phoneItem2;
    this.phoneItem3 = phoneItem3;
    this.phoneItem4 = phoneItem4;
    this.phoneItem5 = phoneItem5;
    this.dialogClose = dialogClose;
    this.loadingImage = loadingImage;
    this.phoneItemLayout1 = phoneItemLayout1;
    this.phoneItemLayout2 = phoneItemLayout2;
    this.phoneItemLayout3 = phoneItemLayout3;
    this.phoneItemLayout4 = phoneItemLayout4;
    this.phoneItemLayout5 = phoneItemLayout5;
    this.phoneList = phoneList;
    this.deleteItem1 = deleteItem1;
    this.deleteItem2 = deleteItem2;
    this.deleteItem3 = deleteItem3;
    this.deleteItem4 = deleteItem4;
    this.deleteItem5 = deleteItem5;
    this.addText = addText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction; the narrower return type lets callers use
    // LinearLayout methods without a cast.
    return root;
  }

  @NonNull
  public static DialogFragmentPhoneMangerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run grouped by view type, not by row: both ConstraintLayouts, the five EditTexts,
    // the two ImageViews, the five row layouts, the list, the five delete texts, then add, confirm
    // and title. The id left in id after a break is the first missing one in that order, so if
    // et_phone_item_3 and tv_delete_item_1 were both absent the message would name
    // et_phone_item_3.
    missingId: {
      id = R.id.cl_bottom_menu;
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.cl_loading_root;
      ConstraintLayout loadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingRoot == null) {
        break missingId;
      }

      id = R.id.et_phone_item_1;
      EditText phoneItem1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem1 == null) {
        break missingId;
      }

      id = R.id.et_phone_item_2;
      EditText phoneItem2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem2 == null) {
        break missingId;
      }

      id = R.id.et_phone_item_3;
      EditText phoneItem3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem3 == null) {
        break missingId;
      }

      id = R.id.et_phone_item_4;
      EditText phoneItem4 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem4 == null) {
        break missingId;
      }

      id = R.id.et_phone_item_5;
      EditText phoneItem5 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem5 == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.iv_loading_img;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.ll_phone_item_1;
      LinearLayout phoneItemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItemLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_phone_item_2;
      LinearLayout phoneItemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItemLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_phone_item_3;
      LinearLayout phoneItemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItemLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_phone_item_4;
      LinearLayout phoneItemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItemLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_phone_item_5;
      LinearLayout phoneItemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (phoneItemLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_phone_list;
      LinearLayout phoneList = ViewBindings.findChildViewById(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      id = R.id.tv_delete_item_1;
      TextView deleteItem1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem1 == null) {
        break missingId;
      }

      id = R.id.tv_delete_item_2;
      TextView deleteItem2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem2 == null) {
        break missingId;
      }

      id = R.id.tv_delete_item_3;
      TextView deleteItem3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem3 == null) {
        break missingId;
      }

      id = R.id.tv_delete_item_4;
      TextView deleteItem4 = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem4 == null) {
        break missingId;
      }

      id = R.id.tv_delete_item_5;
      TextView deleteItem5 = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem5 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views; the cast of rootView happens
      // here, after the searches.
      return new DialogFragmentPhoneMangerBinding((LinearLayout) rootView, bottomMenu, loadingRoot,
          phoneItem1, phoneItem2, phoneItem3, phoneItem4, phoneItem5, dialogClose, loadingImage,
          phoneItemLayout1, phoneItemLayout2, phoneItemLayout3, phoneItemLayout4, phoneItemLayout5,
          phoneList, deleteItem1, deleteItem2, deleteItem3, deleteItem4, deleteItem5, addText,
          confirmText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view, for example ending in id/tv_dialog_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
