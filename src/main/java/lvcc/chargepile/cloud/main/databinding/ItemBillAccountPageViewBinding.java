/*
 * Binds one item_bill_account_page_view entry: a CardView whose children include nested cards,
 * expand icons, total text views and four RecyclerViews for detail lists. inflate builds the entry
 * and passes it to bind. bind looks up all twenty-one required children in a fixed order and hands
 * them to the constructor. A lookup that returns null stops the search and throws with that id's
 * resource name, so a binding built by bind never holds a null field. The root itself must be a
 * CardView, and the four card fields are separate CardViews found inside it.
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

public final class ItemBillAccountPageViewBinding implements ViewBinding {
  /**
   * The root CardView is distinct from the four nested CardView fields below; getRoot returns this
   * one.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardChargeCardUseRoot;

  @NonNull
  public final CardView cardChargeIncome;

  @NonNull
  public final CardView cardPowerConsumptionRoot;

  @NonNull
  public final CardView cardWashIncome;

  @NonNull
  public final ConstraintLayout clChargeCardUseRoot;

  @NonNull
  public final ConstraintLayout clPowerConsumptionRoot;

  @NonNull
  public final ConstraintLayout clTotalAmountRoot;

  @NonNull
  public final TextView dateTx;

  @NonNull
  public final ImageView imgBillItemExpand;

  @NonNull
  public final ImageView imgChargeCardUseExpand;

  @NonNull
  public final ImageView imgPowerConsumptionExpand;

  @NonNull
  public final LinearLayout llItemTop;

  @NonNull
  public final LinearLayout llTotalIncomeRoot;

  /**
   * The four RecyclerViews are separate children, each found by its own id; this class sets no
   * adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvChargeCardUseDetail;

  @NonNull
  public final RecyclerView rvChargeIncomeDetail;

  @NonNull
  public final RecyclerView rvPowerConsumptionDetail;

  @NonNull
  public final RecyclerView rvWashIncomeDetail;

  @NonNull
  public final TextView totalAmountTx;

  @NonNull
  public final TextView tvChargeCardUseTotal;

  @NonNull
  public final TextView tvPowerConsumptionValue;

  /**
   * Typed as a plain View, so any View with id v_item_divider satisfies the lookup.
   */
  @NonNull
  public final View vItemDivider;

  /**
   * Takes the twenty-two references in the same order bind passes them. Several parameters share a
   * type, so swapping two arguments of the same type would still compile but would bind views to
   * the wrong fields.
   */
  public ItemBillAccountPageViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardChargeCardUseRoot, @NonNull CardView cardChargeIncome,
      @NonNull CardView cardPowerConsumptionRoot, @NonNull CardView cardWashIncome,
      @NonNull ConstraintLayout clChargeCardUseRoot,
      @NonNull ConstraintLayout clPowerConsumptionRoot, @NonNull ConstraintLayout clTotalAmountRoot,
      @NonNull TextView dateTx, @NonNull ImageView imgBillItemExpand,
      @NonNull ImageView imgChargeCardUseExpand, @NonNull ImageView imgPowerConsumptionExpand,
      @NonNull LinearLayout llItemTop, @NonNull LinearLayout llTotalIncomeRoot,
      @NonNull RecyclerView rvChargeCardUseDetail, @NonNull RecyclerView rvChargeIncomeDetail,
      @NonNull RecyclerView rvPowerConsumptionDetail, @NonNull RecyclerView rvWashIncomeDetail,
      @NonNull TextView totalAmountTx, @NonNull TextView tvChargeCardUseTotal,
      @NonNull TextView tvPowerConsumptionValue, @NonNull View vItemDivider) {
    this.rootView = rootView;
    this.cardChargeCardUseRoot = cardChargeCardUseRoot;
    this.cardChargeIncome = cardChargeIncome;
    this.cardPowerConsumptionRoot = cardPowerConsumptionRoot;
    this.cardWashIncome = cardWashIncome;
    this.clChargeCardUseRoot = clChargeCardUseRoot;
    this.clPowerConsumptionRoot = clPowerConsumptionRoot;
    this.clTotalAmountRoot = clTotalAmountRoot;
    this.dateTx = dateTx;
    this.imgBillItemExpand = imgBillItemExpand;
    this.imgChargeCardUseExpand = imgChargeCardUseExpand;
    this.imgPowerConsumptionExpand = imgPowerConsumptionExpand;
    this.llItemTop = llItemTop;
    this.llTotalIncomeRoot = llTotalIncomeRoot;
    this.rvChargeCardUseDetail = rvChargeCardUseDetail;
    this.rvChargeIncomeDetail = rvChargeIncomeDetail;
    this.rvPowerConsumptionDetail = rvPowerConsumptionDetail;
    this.rvWashIncomeDetail = rvWashIncomeDetail;
    this.totalAmountTx = totalAmountTx;
    this.tvChargeCardUseTotal = tvChargeCardUseTotal;
    this.tvPowerConsumptionValue = tvPowerConsumptionValue;
    this.vItemDivider = vItemDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the outer CardView, the view to place into a parent container.
    return rootView;
  }

  @NonNull
  public static ItemBillAccountPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, while attaching waits for the flag below.
    View root = inflater.inflate(R.layout.item_bill_account_page_view, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding refers to the views of the tree just inflated.
    return bind(root);
  }

  @NonNull
  public static ItemBillAccountPageViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    // Lookups run from card_charge_card_use_root down to v_item_divider, and the first null ends
    // the search, so in a layout that fails, the later ids are never looked up.
    missingId: {
      id = R.id.card_charge_card_use_root;
      CardView cardChargeCardUseRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardChargeCardUseRoot == null) {
        break missingId;
      }

      // The lookup's type comes from the variable it is assigned to, so a view with this id that
      // is not a CardView fails with ClassCastException rather than the missing-view message.
      id = R.id.card_charge_income;
      CardView cardChargeIncome = ViewBindings.findChildViewById(rootView, id);
      if (cardChargeIncome == null) {
        break missingId;
      }

      id = R.id.card_power_consumption_root;
      CardView cardPowerConsumptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardPowerConsumptionRoot == null) {
        break missingId;
      }

      id = R.id.card_wash_income;
      CardView cardWashIncome = ViewBindings.findChildViewById(rootView, id);
      if (cardWashIncome == null) {
        break missingId;
      }

      // cl_charge_card_use_root and card_charge_card_use_root are separate ids, and both must be
      // present.
      id = R.id.cl_charge_card_use_root;
      ConstraintLayout clChargeCardUseRoot = ViewBindings.findChildViewById(rootView, id);
      if (clChargeCardUseRoot == null) {
        break missingId;
      }

      id = R.id.cl_power_consumption_root;
      ConstraintLayout clPowerConsumptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (clPowerConsumptionRoot == null) {
        break missingId;
      }

      id = R.id.cl_total_amount_root;
      ConstraintLayout clTotalAmountRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTotalAmountRoot == null) {
        break missingId;
      }

      // dateTx is spelled exactly as the layout declares it, unlike the snake_case ids around it;
      // R.id.dateTx only resolves while the layout keeps that spelling.
      id = R.id.dateTx;
      TextView dateTx = ViewBindings.findChildViewById(rootView, id);
      if (dateTx == null) {
        break missingId;
      }

      // The three expand icons are required too, so a layout that drops one fails here rather than
      // when the icon is first used.
      id = R.id.img_bill_item_expand;
      ImageView imgBillItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgBillItemExpand == null) {
        break missingId;
      }

      id = R.id.img_charge_card_use_expand;
      ImageView imgChargeCardUseExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgChargeCardUseExpand == null) {
        break missingId;
      }

      id = R.id.img_power_consumption_expand;
      ImageView imgPowerConsumptionExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerConsumptionExpand == null) {
        break missingId;
      }

      // A container with this id that is not a LinearLayout fails the implicit cast at this
      // assignment.
      id = R.id.ll_item_top;
      LinearLayout llItemTop = ViewBindings.findChildViewById(rootView, id);
      if (llItemTop == null) {
        break missingId;
      }

      id = R.id.ll_total_income_root;
      LinearLayout llTotalIncomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTotalIncomeRoot == null) {
        break missingId;
      }

      id = R.id.rv_charge_card_use_detail;
      RecyclerView rvChargeCardUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeCardUseDetail == null) {
        break missingId;
      }

      id = R.id.rv_charge_income_detail;
      RecyclerView rvChargeIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeIncomeDetail == null) {
        break missingId;
      }

      id = R.id.rv_power_consumption_detail;
      RecyclerView rvPowerConsumptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPowerConsumptionDetail == null) {
        break missingId;
      }

      // For example, if only rv_wash_income_detail is missing, the sixteen lookups before it
      // succeed, id is R.id.rv_wash_income_detail at the break, and the four lookups after it are
      // skipped.
      id = R.id.rv_wash_income_detail;
      RecyclerView rvWashIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWashIncomeDetail == null) {
        break missingId;
      }

      id = R.id.totalAmountTx;
      TextView totalAmountTx = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTx == null) {
        break missingId;
      }

      id = R.id.tv_charge_card_use_total;
      TextView tvChargeCardUseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardUseTotal == null) {
        break missingId;
      }

      id = R.id.tv_power_consumption_value;
      TextView tvPowerConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerConsumptionValue == null) {
        break missingId;
      }

      // Because the type is View, this lookup can fail only when the id is absent, never because
      // of the view's type.
      id = R.id.v_item_divider;
      View vItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (vItemDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the root to be a
      // CardView, and the argument order must match the constructor's parameter list.
      return new ItemBillAccountPageViewBinding((CardView) rootView, cardChargeCardUseRoot,
          cardChargeIncome, cardPowerConsumptionRoot, cardWashIncome, clChargeCardUseRoot,
          clPowerConsumptionRoot, clTotalAmountRoot, dateTx, imgBillItemExpand,
          imgChargeCardUseExpand, imgPowerConsumptionExpand, llItemTop, llTotalIncomeRoot,
          rvChargeCardUseDetail, rvChargeIncomeDetail, rvPowerConsumptionDetail,
          rvWashIncomeDetail, totalAmountTx, tvChargeCardUseTotal, tvPowerConsumptionValue,
          vItemDivider);
    }
    // The name comes from the last id assigned, which is the first lookup that returned null, and
    // is given in package:type/entry form, such as <package>:id/rv_wash_income_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a failed bind leaves nothing half-built for
    // callers to hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
