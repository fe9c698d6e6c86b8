/*
 * Binds an already-inflated bill list header whose root is a LinearLayout. It exposes three
 * revenue CardViews, a tab row and a total title area, plus a tip image, a title, a value and an
 * indicator view for each of the collection, main and refund categories. Only bind creates
 * instances here; there is no inflate method, so callers inflate the layout themselves and pass
 * its root. bind looks up every child, stops at the first one missing, and otherwise passes them
 * all to the constructor in a fixed order.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class LayoutBillListHeaderForMainBinding implements ViewBinding {
  /**
   * bind sets rootView and rootContainer from the same root object, so either one refers to the
   * header's outer LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView collectionRevenueCard;

  @NonNull
  public final CardView mainRevenueCard;

  @NonNull
  public final CardView refundExpenditureCard;

  @NonNull
  public final LinearLayout detailTabLayout;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ConstraintLayout totalTitleLayout;

  @NonNull
  public final TextView totalTitleText;

  @NonNull
  public final TextView totalText;

  /**
   * This is declared as ImageView even though its resource ID begins with tv_. The variable type
   * in bind fixes the expected class, so a different widget under that ID fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView collectionRevenueTip;

  @NonNull
  public final TextView collectionRevenueTitle;

  @NonNull
  public final TextView collectionRevenueValue;

  @NonNull
  public final ImageView mainRevenueTip;

  @NonNull
  public final TextView mainRevenueTitle;

  @NonNull
  public final TextView mainRevenueValue;

  @NonNull
  public final ImageView refundExpenditureTip;

  @NonNull
  public final TextView refundExpenditureTitle;

  @NonNull
  public final TextView refundExpenditureValue;

  /**
   * These are plain View references, so bind accepts any widget class under these IDs.
   */
  @NonNull
  public final View collectionRevenueIndicator;

  @NonNull
  public final View mainRevenueIndicator;

  @NonNull
  public final View refundExpenditureIndicator;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, so a
   * swapped pair still compiles but wires the wrong widget to a field.
   */
  public LayoutBillListHeaderForMainBinding(@NonNull LinearLayout rootView,
      @NonNull CardView collectionRevenueCard, @NonNull CardView mainRevenueCard,
      @NonNull CardView refundExpenditureCard, @NonNull LinearLayout detailTabLayout,
      @NonNull LinearLayout rootContainer, @NonNull ConstraintLayout totalTitleLayout,
      @NonNull TextView totalTitleText, @NonNull TextView totalText,
      @NonNull ImageView collectionRevenueTip, @NonNull TextView collectionRevenueTitle,
      @NonNull TextView collectionRevenueValue, @NonNull ImageView mainRevenueTip,
      @NonNull TextView mainRevenueTitle, @NonNull TextView mainRevenueValue,
      @NonNull ImageView refundExpenditureTip, @NonNull TextView refundExpenditureTitle,
      @NonNull TextView refundExpenditureValue, @NonNull View collectionRevenueIndicator,
      @NonNull View mainRevenueIndicator, @NonNull View refundExpenditureIndicator) {
    this.rootView = rootView;
    this.collectionRevenueCard = collectionRevenueCard;
    this.mainRevenueCard = mainRevenueCard;
    this.refundExpenditureCard = refundExpenditureCard;
    this.detailTabLayout = detailTabLayout;
    this.rootContainer = rootContainer;
    this.totalTitleLayout = totalTitleLayout;
    this.totalTitleText = totalTitleText;
    this.totalText = totalText;
    this.collectionRevenueTip = collectionRevenueTip;
    this.collectionRevenueTitle = collectionRevenueTitle;
    this.collectionRevenueValue = collectionRevenueValue;
    this.mainRevenueTip = mainRevenueTip;
    this.mainRevenueTitle = mainRevenueTitle;
    this.mainRevenueValue = mainRevenueValue;
    this.refundExpenditureTip = refundExpenditureTip;
    this.refundExpenditureTitle = refundExpenditureTitle;
    this.refundExpenditureValue = refundExpenditureValue;
    this.collectionRevenueIndicator = collectionRevenueIndicator;
    this.mainRevenueIndicator = mainRevenueIndicator;
    this.refundExpenditureIndicator = refundExpenditureIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing ID. Throws ClassCastException if the
   * root, or a found child, is not the type its variable declares.
   */
  @NonNull
  public static LayoutBillListHeaderForMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding that lookup's resource ID.
    missingId: {
      id = R.id.card_collection_revenue;
      CardView collectionRevenueCard = ViewBindings.findChildViewById(rootView, id);
      if (collectionRevenueCard == null) {
        break missingId;
      }

      id = R.id.card_main_revenue;
      CardView mainRevenueCard = ViewBindings.findChildViewById(rootView, id);
      if (mainRevenueCard == null) {
        break missingId;
      }

      id = R.id.card_refund_expenditure;
      CardView refundExpenditureCard = ViewBindings.findChildViewById(rootView, id);
      if (refundExpenditureCard == null) {
        break missingId;
      }

      id = R.id.ll_detail_tab;
      LinearLayout detailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTabLayout == null) {
        break missingId;
      }

      // This is taken from the root itself rather than searched for, so no ID check applies and it
      // never triggers the missing-view path. If the root is not a LinearLayout, the cast fails
      // here, before the remaining lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ll_total_title;
      ConstraintLayout totalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleLayout == null) {
        break missingId;
      }

      id = R.id.totalTitleTx;
      TextView totalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      id = R.id.totalTx;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The three categories are each checked in the order tip, title, value, and all three
      // indicators come last. This order decides which ID is reported when several are missing.
      id = R.id.tv_collection_revenue_tip;
      ImageView collectionRevenueTip = ViewBindings.findChildViewById(rootView, id);
      if (collectionRevenueTip == null) {
        break missingId;
      }

      id = R.id.tv_collection_revenue_title;
      TextView collectionRevenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionRevenueTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection_revenue_value;
      TextView collectionRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (collectionRevenueValue == null) {
        break missingId;
      }

      id = R.id.tv_main_revenue_tip;
      ImageView mainRevenueTip = ViewBindings.findChildViewById(rootView, id);
      if (mainRevenueTip == null) {
        break missingId;
      }

      id = R.id.tv_main_revenue_title;
      TextView mainRevenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainRevenueTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_revenue_value;
      TextView mainRevenueValue = ViewBindings.findChildViewById(rootView, id);
      if (mainRevenueValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_expenditure_tip;
      ImageView refundExpenditureTip = ViewBindings.findChildViewById(rootView, id);
      if (refundExpenditureTip == null) {
        break missingId;
      }

      id = R.id.tv_refund_expenditure_title;
      TextView refundExpenditureTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundExpenditureTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_expenditure_value;
      TextView refundExpenditureValue = ViewBindings.findChildViewById(rootView, id);
      if (refundExpenditureValue == null) {
        break missingId;
      }

      id = R.id.v_indicator_collection_revenue;
      View collectionRevenueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectionRevenueIndicator == null) {
        break missingId;
      }

      id = R.id.v_indicator_main_revenue;
      View mainRevenueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainRevenueIndicator == null) {
        break missingId;
      }

      id = R.id.v_indicator_refund_expenditure;
      View refundExpenditureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (refundExpenditureIndicator == null) {
        break missingId;
      }

      return new LayoutBillListHeaderForMainBinding((LinearLayout) rootView, collectionRevenueCard,
          mainRevenueCard, refundExpenditureCard, detailTabLayout, rootContainer,
          totalTitleLayout, totalTitleText, totalText, collectionRevenueTip, collectionRevenueTitle,
          collectionRevenueValue, mainRevenueTip, mainRevenueTitle, mainRevenueValue,
          refundExpenditureTip, refundExpenditureTitle, refundExpenditureValue,
          collectionRevenueIndicator, mainRevenueIndicator, refundExpenditureIndicator);
    }
    // getResourceName turns the int ID into its package-qualified name. For example, a missing
    // card_main_revenue gives a message ending in id/card_main_revenue; the collection card
    // checked before it must already have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
