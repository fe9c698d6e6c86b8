/*
 * Inflates a header layout and gathers its twenty-three named children into final fields, so
 * callers can fill the header without further id searches. Both inflate overloads end in bind.
 * bind checks the children one id at a time in a fixed order and builds the object only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The
 * one-argument inflate delegates to the three-argument form with no parent and no attachment.
 * After construction nothing changes: getRoot returns the same LinearLayout every time.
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

/**
 * Besides the root, holds four CardView, four ImageView, five container, four RecyclerView and six
 * TextView references, matching the constructor parameters one for one.
 */
public final class LayoutBillWechatListHeaderBinding implements ViewBinding {

    /**
     * Either the view inflated by inflate or whatever view a caller passed to bind; bind casts it,
     * so it must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardChargeCardUseDetail;

    @NonNull
    public final CardView cardChargeIncome;

    @NonNull
    public final CardView cardPowerConsumptionDetail;

    @NonNull
    public final CardView cardWashIncome;

    @NonNull
    public final ImageView imgChargeCardUseTitleTip;

    @NonNull
    public final ImageView imgPowerConsumptionTitleTip;

    @NonNull
    public final ImageView imgToggleState;

    @NonNull
    public final ImageView imgTotalTitleTip;

    @NonNull
    public final LinearLayout llChargeCardUseRoot;

    @NonNull
    public final LinearLayout llItemRoot;

    @NonNull
    public final LinearLayout llPowerConsumptionRoot;

    @NonNull
    public final LinearLayout llToggle;

    /**
     * Declared as ConstraintLayout, unlike the LinearLayout containers above. If the view under
     * this id is of another class, bind fails with a ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    public final ConstraintLayout llTotalIncome;

    /**
     * The four RecyclerView fields are only located here; no adapter or layout manager is set on
     * them in this class.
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
    public final TextView totalTitleTx;

    @NonNull
    public final TextView totalTx;

    @NonNull
    public final TextView tvChargeCardTotalUse;

    @NonNull
    public final TextView tvChargeCardUseTitle;

    @NonNull
    public final TextView tvPowerConsumptionTitle;

    @NonNull
    public final TextView tvPowerConsumptionTotal;

    /**
     * Copies each argument into its field with no checks. NonNull is not enforced at run time, so
     * building a binding directly with a null argument leaves that field null.
     */
    public LayoutBillWechatListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardChargeCardUseDetail, @NonNull CardView cardChargeIncome,
            @NonNull CardView cardPowerConsumptionDetail, @NonNull CardView cardWashIncome,
            @NonNull ImageView imgChargeCardUseTitleTip,
            @NonNull ImageView imgPowerConsumptionTitleTip, @NonNull ImageView imgToggleState,
            @NonNull ImageView imgTotalTitleTip, @NonNull LinearLayout llChargeCardUseRoot,
            @NonNull LinearLayout llItemRoot, @NonNull LinearLayout llPowerConsumptionRoot,
            @NonNull LinearLayout llToggle, @NonNull ConstraintLayout llTotalIncome,
            @NonNull RecyclerView rvChargeCardUseDetail,
            @NonNull RecyclerView rvChargeIncomeDetail,
            @NonNull RecyclerView rvPowerConsumptionDetail,
            @NonNull RecyclerView rvWashIncomeDetail, @NonNull TextView totalTitleTx,
            @NonNull TextView totalTx, @NonNull TextView tvChargeCardTotalUse,
            @NonNull TextView tvChargeCardUseTitle, @NonNull TextView tvPowerConsumptionTitle,
            @NonNull TextView tvPowerConsumptionTotal) {
        this.rootView = rootView;
        this.cardChargeCardUseDetail = cardChargeCardUseDetail;
        this.cardChargeIncome = cardChargeIncome;
        this.cardPowerConsumptionDetail = cardPowerConsumptionDetail;
        this.cardWashIncome = cardWashIncome;
        this.imgChargeCardUseTitleTip = imgChargeCardUseTitleTip;
        this.imgPowerConsumptionTitleTip = imgPowerConsumptionTitleTip;
        this.imgToggleState = imgToggleState;
        this.imgTotalTitleTip = imgTotalTitleTip;
        this.llChargeCardUseRoot = llChargeCardUseRoot;
        this.llItemRoot = llItemRoot;
        this.llPowerConsumptionRoot = llPowerConsumptionRoot;
        this.llToggle = llToggle;
        this.llTotalIncome = llTotalIncome;
        this.rvChargeCardUseDetail = rvChargeCardUseDetail;
        this.rvChargeIncomeDetail = rvChargeIncomeDetail;
        this.rvPowerConsumptionDetail = rvPowerConsumptionDetail;
        this.rvWashIncomeDetail = rvWashIncomeDetail;
        this.totalTitleTx = totalTitleTx;
        this.totalTx = totalTx;
        this.tvChargeCardTotalUse = tvChargeCardTotalUse;
        this.tvChargeCardUseTitle = tvChargeCardUseTitle;
        this.tvPowerConsumptionTitle = tvPowerConsumptionTitle;
        this.tvPowerConsumptionTotal = tvPowerConsumptionTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent LayoutParams to give the root. The root gets
     * layout parameters only when the caller adds it to a container.
     */
    @NonNull
    public static LayoutBillWechatListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the view handed to bind is the layout's own
     * root, not the parent. Attaching is done by hand afterwards. parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static LayoutBillWechatListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent even when not attaching lets the inflater build LayoutParams of the
        // parent's type for the root.
        View root = inflater.inflate(R.layout.layout_bill_wechat_list_header, parent, false);
        // With attachToParent true and a null parent, the addView call below throws
        // NullPointerException.
        if (attachToParent) {
            // addView places the root after the parent's existing children, with the LayoutParams
            // produced during inflation.
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works for any view whose hierarchy contains all twenty-three ids, including one inflated
     * elsewhere; inflate is just one source. A view found with the wrong class throws
     * ClassCastException at its assignment, before later ids are checked.
     */
    @NonNull
    public static LayoutBillWechatListHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break exits this block with id still holding the value of the lookup that just
        // failed. The code below the block runs only then, because a full pass ends in a return.
        missingId: {
            // The cards are checked first, so when a card and a later view are both missing, the
            // card's id is the one reported.
            id = R.id.card_charge_card_use_detail;
            CardView cardChargeCardUseDetail = ViewBindings.findChildViewById(rootView, id);
            if (cardChargeCardUseDetail == null) {
                break missingId;
            }

            id = R.id.card_charge_income;
            CardView cardChargeIncome = ViewBindings.findChildViewById(rootView, id);
            if (cardChargeIncome == null) {
                break missingId;
            }

            id = R.id.card_power_consumption_detail;
            CardView cardPowerConsumptionDetail = ViewBindings.findChildViewById(rootView, id);
            if (cardPowerConsumptionDetail == null) {
                break missingId;
            }

            id = R.id.card_wash_income;
            CardView cardWashIncome = ViewBindings.findChildViewById(rootView, id);
            if (cardWashIncome == null) {
                break missingId;
            }

            id = R.id.img_charge_card_use_title_tip;
            ImageView imgChargeCardUseTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (imgChargeCardUseTitleTip == null) {
                break missingId;
            }

            id = R.id.img_power_consumption_title_tip;
            ImageView imgPowerConsumptionTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (imgPowerConsumptionTitleTip == null) {
                break missingId;
            }

            id = R.id.img_toggle_state;
            ImageView imgToggleState = ViewBindings.findChildViewById(rootView, id);
            if (imgToggleState == null) {
                break missingId;
            }

            id = R.id.img_total_title_tip;
            ImageView imgTotalTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (imgTotalTitleTip == null) {
                break missingId;
            }

            id = R.id.ll_charge_card_use_root;
            LinearLayout llChargeCardUseRoot = ViewBindings.findChildViewById(rootView, id);
            if (llChargeCardUseRoot == null) {
                break missingId;
            }

            // The order follows the field order, not the on-screen order: ll_item_root is checked
            // after ll_charge_card_use_root and before ll_power_consumption_root.
            id = R.id.ll_item_root;
            LinearLayout llItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (llItemRoot == null) {
                break missingId;
            }

            id = R.id.ll_power_consumption_root;
            LinearLayout llPowerConsumptionRoot = ViewBindings.findChildViewById(rootView, id);
            if (llPowerConsumptionRoot == null) {
                break missingId;
            }

            id = R.id.ll_toggle;
            LinearLayout llToggle = ViewBindings.findChildViewById(rootView, id);
            if (llToggle == null) {
                break missingId;
            }

            id = R.id.ll_total_income;
            ConstraintLayout llTotalIncome = ViewBindings.findChildViewById(rootView, id);
            if (llTotalIncome == null) {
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

            id = R.id.rv_wash_income_detail;
            RecyclerView rvWashIncomeDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvWashIncomeDetail == null) {
                break missingId;
            }

            id = R.id.totalTitleTx;
            TextView totalTitleTx = ViewBindings.findChildViewById(rootView, id);
            if (totalTitleTx == null) {
                break missingId;
            }

            id = R.id.totalTx;
            TextView totalTx = ViewBindings.findChildViewById(rootView, id);
            if (totalTx == null) {
                break missingId;
            }

            id = R.id.tv_charge_card_total_use;
            TextView tvChargeCardTotalUse = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeCardTotalUse == null) {
                break missingId;
            }

            id = R.id.tv_charge_card_use_title;
            TextView tvChargeCardUseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeCardUseTitle == null) {
                break missingId;
            }

            id = R.id.tv_power_consumption_title;
            TextView tvPowerConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerConsumptionTitle == null) {
                break missingId;
            }

            id = R.id.tv_power_consumption_total;
            TextView tvPowerConsumptionTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerConsumptionTotal == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups returned a view. The cast throws
            // ClassCastException if the root is not a LinearLayout, which inflate's layout is
            // expected to provide.
            return new LayoutBillWechatListHeaderBinding((LinearLayout) rootView,
                    cardChargeCardUseDetail, cardChargeIncome, cardPowerConsumptionDetail,
                    cardWashIncome, imgChargeCardUseTitleTip, imgPowerConsumptionTitleTip,
                    imgToggleState, imgTotalTitleTip, llChargeCardUseRoot, llItemRoot,
                    llPowerConsumptionRoot, llToggle, llTotalIncome, rvChargeCardUseDetail,
                    rvChargeIncomeDetail, rvPowerConsumptionDetail, rvWashIncomeDetail,
                    totalTitleTx, totalTx, tvChargeCardTotalUse, tvChargeCardUseTitle,
                    tvPowerConsumptionTitle, tvPowerConsumptionTotal);
        }
        // Example: if only tv_power_consumption_total is missing, the twenty-two lookups before it
        // succeed and id holds R.id.tv_power_consumption_total. The message ends with that id's
        // full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
