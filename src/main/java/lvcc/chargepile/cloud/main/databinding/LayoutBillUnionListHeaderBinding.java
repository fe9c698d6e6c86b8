/*
 * Inflates and binds the union bill list header, a LinearLayout root holding four CardViews, four
 * RecyclerViews, tip and toggle images, section containers, and text fields for totals and titles.
 * The one-argument inflate forwards to the three-argument form with no parent. That form inflates
 * the layout and hands the root to bind. bind finds all twenty-four children by ID, and only when
 * every one is present does it build an instance whose final fields keep those references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class LayoutBillUnionListHeaderBinding implements ViewBinding {
  /**
   * getRoot also returns this field. It is the same object passed to bind, not a looked-up child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView chargeCardUseDetailCard;

  @NonNull
  public final CardView chargeIncomeCard;

  @NonNull
  public final CardView powerConsumptionDetailCard;

  @NonNull
  public final CardView washIncomeCard;

  @NonNull
  public final ImageView chargeCardUseTitleTip;

  @NonNull
  public final ImageView powerConsumptionTitleTip;

  /**
   * toggleStateImage and toggleLayout are only found and stored here; this class sets up no click
   * handling or state change for them.
   */
  @NonNull
  public final ImageView toggleStateImage;

  @NonNull
  public final ImageView totalTitleTip;

  @NonNull
  public final LinearLayout chargeCardUseRoot;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout powerConsumptionRoot;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final ConstraintLayout totalIncomeLayout;

  /**
   * The four lists are only located here. This class sets no adapters or layout managers, so the
   * code that receives the binding has to attach them before the lists can show items.
   */
  @NonNull
  public final RecyclerView chargeCardUseDetailList;

  @NonNull
  public final RecyclerView chargeIncomeDetailList;

  @NonNull
  public final RecyclerView powerConsumptionDetailList;

  @NonNull
  public final RecyclerView washIncomeDetailList;

  /**
   * totalTitleText and totalText use the IDs totalTitleTx and totalTx, which the main header
   * binding also looks up. Each binding searches only under the root it is given, so the shared
   * IDs resolve to this layout's own views.
   */
  @NonNull
  public final TextView totalTitleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView chargeCardTotalUse;

  @NonNull
  public final TextView chargeCardUseTitle;

  @NonNull
  public final TextView powerConsumptionTitle;

  @NonNull
  public final TextView powerConsumptionTotal;

  @NonNull
  public final TextView unionPayMonthTip;

  /**
   * The order is fixed by the call in bind. Several parameters share each widget type, so swapping
   * two of the same type compiles yet links fields to the wrong views.
   */
  public LayoutBillUnionListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView chargeCardUseDetailCard, @NonNull CardView chargeIncomeCard,
      @NonNull CardView powerConsumptionDetailCard, @NonNull CardView washIncomeCard,
      @NonNull ImageView chargeCardUseTitleTip, @NonNull ImageView powerConsumptionTitleTip,
      @NonNull ImageView toggleStateImage, @NonNull ImageView totalTitleTip,
      @NonNull LinearLayout chargeCardUseRoot, @NonNull LinearLayout itemRoot,
      @NonNull LinearLayout powerConsumptionRoot, @NonNull LinearLayout toggleLayout,
      @NonNull ConstraintLayout totalIncomeLayout, @NonNull RecyclerView chargeCardUseDetailList,
      @NonNull RecyclerView chargeIncomeDetailList,
      @NonNull RecyclerView powerConsumptionDetailList,
      @NonNull RecyclerView washIncomeDetailList, @NonNull TextView totalTitleText,
      @NonNull TextView totalText, @NonNull TextView chargeCardTotalUse,
      @NonNull TextView chargeCardUseTitle, @NonNull TextView powerConsumptionTitle,
      @NonNull TextView powerConsumptionTotal, @NonNull TextView unionPayMonthTip) {
    this.rootView = rootView;
    this.chargeCardUseDetailCard = chargeCardUseDetailCard;
    this.chargeIncomeCard = chargeIncomeCard;
    this.powerConsumptionDetailCard = powerConsumptionDetailCard;
    this.washIncomeCard = washIncomeCard;
    this.chargeCardUseTitleTip = chargeCardUseTitleTip;
    this.powerConsumptionTitleTip = powerConsumptionTitleTip;
    this.toggleStateImage = toggleStateImage;
    this.totalTitleTip = totalTitleTip;
    this.chargeCardUseRoot = chargeCardUseRoot;
    this.itemRoot = itemRoot;
    this.powerConsumptionRoot = powerConsumptionRoot;
    this.toggleLayout = toggleLayout;
    this.totalIncomeLayout = totalIncomeLayout;
    this.chargeCardUseDetailList = chargeCardUseDetailList;
    this.chargeIncomeDetailList = chargeIncomeDetailList;
    this.powerConsumptionDetailList = powerConsumptionDetailList;
    this.washIncomeDetailList = washIncomeDetailList;
    this.totalTitleText = totalTitleText;
    this.totalText = totalText;
    this.chargeCardTotalUse = chargeCardTotalUse;
    this.chargeCardUseTitle = chargeCardUseTitle;
    this.powerConsumptionTitle = powerConsumptionTitle;
    this.powerConsumptionTotal = powerConsumptionTotal;
    this.unionPayMonthTip = unionPayMonthTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and is not attached, so
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutBillUnionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillUnionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below lets bind receive the layout's
    // own root. If the inflater attached it, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_bill_union_list_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child in lookup order. Throws
   * ClassCastException when the root or a found child is not the declared widget type.
   */
  @NonNull
  public static LayoutBillUnionListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every search, so after a break it still holds the ID that failed,
    // and lookups after that point are skipped.
    missingId: {
      // Lookups run in alphabetical order of ID name: the card, img, ll and rv prefixes, then the
      // total and tv text IDs. That order decides which ID the error names when several views are
      // missing.
      id = R.id.card_charge_card_use_detail;
      CardView chargeCardUseDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardUseDetailCard == null) {
        break missingId;
      }

      id = R.id.card_charge_income;
      CardView chargeIncomeCard = ViewBindings.findChildViewById(rootView, id);
      if (chargeIncomeCard == null) {
        break missingId;
      }

      id = R.id.card_power_consumption_detail;
      CardView powerConsumptionDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumptionDetailCard == null) {
        break missingId;
      }

      id = R.id.card_wash_income;
      CardView washIncomeCard = ViewBindings.findChildViewById(rootView, id);
      if (washIncomeCard == null) {
        break missingId;
      }

      id = R.id.img_charge_card_use_title_tip;
      ImageView chargeCardUseTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardUseTitleTip == null) {
        break missingId;
      }

      id = R.id.img_power_consumption_title_tip;
      ImageView powerConsumptionTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumptionTitleTip == null) {
        break missingId;
      }

      id = R.id.img_toggle_state;
      ImageView toggleStateImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleStateImage == null) {
        break missingId;
      }

      id = R.id.img_total_title_tip;
      ImageView totalTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTip == null) {
        break missingId;
      }

      id = R.id.ll_charge_card_use_root;
      LinearLayout chargeCardUseRoot = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardUseRoot == null) {
        break missingId;
      }

      id = R.id.ll_item_root;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ll_power_consumption_root;
      LinearLayout powerConsumptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumptionRoot == null) {
        break missingId;
      }

      id = R.id.ll_toggle;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      // ll_total_income sits among the ll_ IDs but is read as a ConstraintLayout; the found view
      // must match the variable's type.
      id = R.id.ll_total_income;
      ConstraintLayout totalIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeLayout == null) {
        break missingId;
      }

      id = R.id.rv_charge_card_use_detail;
      RecyclerView chargeCardUseDetailList = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardUseDetailList == null) {
        break missingId;
      }

      id = R.id.rv_charge_income_detail;
      RecyclerView chargeIncomeDetailList = ViewBindings.findChildViewById(rootView, id);
      if (chargeIncomeDetailList == null) {
        break missingId;
      }

      id = R.id.rv_power_consumption_detail;
      RecyclerView powerConsumptionDetailList = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumptionDetailList == null) {
        break missingId;
      }

      id = R.id.rv_wash_income_detail;
      RecyclerView washIncomeDetailList = ViewBindings.findChildViewById(rootView, id);
      if (washIncomeDetailList == null) {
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

      id = R.id.tv_charge_card_total_use;
      TextView chargeCardTotalUse = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardTotalUse == null) {
        break missingId;
      }

      id = R.id.tv_charge_card_use_title;
      TextView chargeCardUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardUseTitle == null) {
        break missingId;
      }

      id = R.id.tv_power_consumption_title;
      TextView powerConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_power_consumption_total;
      TextView powerConsumptionTotal = ViewBindings.findChildViewById(rootView, id);
      if (powerConsumptionTotal == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all twenty-four children were
      // found.
      id = R.id.tv_union_pay_month_tip;
      TextView unionPayMonthTip = ViewBindings.findChildViewById(rootView, id);
      if (unionPayMonthTip == null) {
        break missingId;
      }

      return new LayoutBillUnionListHeaderBinding((LinearLayout) rootView, chargeCardUseDetailCard,
          chargeIncomeCard, powerConsumptionDetailCard, washIncomeCard, chargeCardUseTitleTip,
          powerConsumptionTitleTip, toggleStateImage, totalTitleTip, chargeCardUseRoot, itemRoot,
          powerConsumptionRoot, toggleLayout, totalIncomeLayout, chargeCardUseDetailList,
          chargeIncomeDetailList, powerConsumptionDetailList, washIncomeDetailList,
          totalTitleText, totalText, chargeCardTotalUse, chargeCardUseTitle, powerConsumptionTitle,
          powerConsumptionTotal, unionPayMonthTip);
    }
    // Example: if the four cards and the first three images are found but img_total_title_tip is
    // missing, id holds R.id.img_total_title_tip and the message ends with the package-qualified
    // name id/img_total_title_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
