/*
 * Wraps an inflated item_home_more_information view tree so callers reach its children through
 * final fields instead of repeated lookups. The root is a LinearLayout holding a card, an icon, a
 * title row, two texts and a line view. inflate builds the tree and passes it to bind. bind
 * resolves every child id before the constructor runs, so an instance exists only when all six
 * looked-up children were found under the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemHomeMoreInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardItemIcon;

  @NonNull
  public final ImageView ivQuestionIcon;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llTitleRoot;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View vItemLine;

  public ItemHomeMoreInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardItemIcon, @NonNull ImageView ivQuestionIcon,
      @NonNull LinearLayout llBase, @NonNull LinearLayout llTitleRoot,
      @NonNull TextView tvQuestionName, @NonNull TextView tvSubTitle, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.cardItemIcon = cardItemIcon;
    this.ivQuestionIcon = ivQuestionIcon;
    this.llBase = llBase;
    this.llTitleRoot = llTitleRoot;
    this.tvQuestionName = tvQuestionName;
    this.tvSubTitle = tvSubTitle;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches the item itself;
    // the parent is still passed so the root's layout parameters are built for that parent.
    // Attaching is done by hand on the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_more_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoreInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.card_item_icon;
      CardView cardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardItemIcon == null) {
        break missingId;
      }

      id = R.id.ivQuestionIcon;
      ImageView ivQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionIcon == null) {
        break missingId;
      }

      // The root itself becomes llBase, so rootView and llBase are the same object. The cast
      // throws ClassCastException if the root is not a LinearLayout, but only after the card and
      // icon lookups have succeeded.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.ll_title_root;
      LinearLayout llTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRoot == null) {
        break missingId;
      }

      id = R.id.tvQuestionName;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.v_item_line;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // llBase is passed twice, once as the root and once as the llBase field.
      return new ItemHomeMoreInformationBinding(llBase, cardItemIcon, ivQuestionIcon, llBase,
          llTitleRoot, tvQuestionName, tvSubTitle, vItemLine);
    }
    // id still holds the last id tried. For example, if only tv_sub_title is absent, the four
    // lookups before it succeed, id equals R.id.tv_sub_title, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
