/*
 * Wraps one inflated instance of the item_home_data_view layout and exposes each of its required
 * children as a typed, final field. The static inflate overloads inflate that layout and hand the
 * root to bind. bind resolves every child by resource id in a fixed order, then either builds the
 * binding or throws at the first id it cannot find. Once built, the object holds no other state:
 * all fields are assigned once in the constructor, and getRoot returns the FrameLayout at the top.
 * Callers read and update the views through these fields rather than looking them up again.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Every field below is non-null by construction, because bind returns an instance only
 * after each lookup has succeeded. A layout without one of these ids cannot produce a binding at
 * all.
 */
public final class ItemHomeDataViewBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the view it receives to FrameLayout, so the layout's root
     * element has to be a FrameLayout or that cast throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Container groups come first. Each field is typed by the class bind expects for its id, and
     * the found view is checked against this type when bind assigns it. Changing the element's
     * class in the layout without changing the field therefore fails at runtime with
     * ClassCastException.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buyCardCountLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardChargingVolumeLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardSettlementEarningsLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dataYesterdayNewLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dataYesterdayOldLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeCardLayout;

    /**
     * Typed as LinearLayout although the neighbouring containers are ConstraintLayout, so the view
     * bound under cl_home_data_today must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout homeDataTodayLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeDataYesterdayLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout financeLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout financialOrderLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout financialPowerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeDataLayout;

    /**
     * Required image children. If any of them is deleted from the layout file, bind throws instead
     * of returning a binding.
     */
    @NonNull
    public final ImageView dataYesterdayChangeImage;

    @NonNull
    public final ImageView homeTodayMoreImage;

    @NonNull
    public final ImageView homeTodayTagImage;

    @NonNull
    public final ImageView homeYesterdayLoadingImage;

    @NonNull
    public final ImageView homeYesterdayTagImage;

    /**
     * switchDayLayout and todayDataRootLayout are LinearLayouts. The three containers after them
     * are ConstraintLayouts even though their ids begin with ll_ or llTodayTotalOrder, so the
     * declared type, not the id, decides what bind accepts.
     */
    @NonNull
    public final LinearLayout switchDayLayout;

    @NonNull
    public final LinearLayout todayDataRootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout todayOrderCountLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout todayPowerConsumptionLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout todayTotalOrderLayout;

    /**
     * Text children start here and run through orderNumbersText. Fields keep the order in which
     * bind looks them up, which is also the constructor's parameter order.
     */
    @NonNull
    public final TextView orderCountText;

    @NonNull
    public final TextView powerCountText;

    @NonNull
    public final TextView buyCardCountText;

    @NonNull
    public final TextView cardChargingVolumeText;

    @NonNull
    public final TextView cardSettlementEarningsText;

    /**
     * chargeCardRefundValueText, chargeSettlementValueText, homeSettlementEarningsValueText and
     * otherSettlementValueText are all found under ids ending in _new, which the field names drop.
     */
    @NonNull
    public final TextView chargeCardRefundValueText;

    @NonNull
    public final TextView chargeSettlementValueText;

    @NonNull
    public final TextView homeSettlementEarningsTitleText;

    @NonNull
    public final TextView homeSettlementEarningsValueText;

    @NonNull
    public final TextView homeTagTodayText;

    @NonNull
    public final TextView homeTagYesterdayText;

    @NonNull
    public final TextView homeTodayTotalPriceText;

    @NonNull
    public final TextView otherSettlementValueText;

    @NonNull
    public final TextView settlementEarningsText;

    @NonNull
    public final TextView todayFleetTotalOrderCountText;

    @NonNull
    public final TextView todayFleetTotalPowerText;

    @NonNull
    public final TextView todayFleetTotalPriceText;

    @NonNull
    public final TextView todayOrderCountText;

    @NonNull
    public final TextView todayOrderCountDescText;

    @NonNull
    public final TextView todayPowerConsumptionText;

    @NonNull
    public final TextView todayPowerConsumptionDescText;

    @NonNull
    public final TextView todayTotalPriceText;

    @NonNull
    public final TextView yesterdayChangeOldText;

    @NonNull
    public final TextView actualElectricQuantityTotalText;

    @NonNull
    public final TextView earningsText;

    @NonNull
    public final TextView orderNumbersText;

    /**
     * Plain View children with no narrower type. bind accepts any View class for these ids, so
     * only their presence is checked.
     */
    @NonNull
    public final View homeLineNewView;

    @NonNull
    public final View cardCountLineView;

    @NonNull
    public final View cardIncomeLineView;

    @NonNull
    public final View cardPowerLineView;

    @NonNull
    public final View todayOrderCountLineView;

    @NonNull
    public final View todayPowerConsumptionLineView;

    @NonNull
    public final View todayTotalOrderLineView;

    @NonNull
    public final View yesterdayFinanceLineView;

    @NonNull
    public final View yesterdayOrderLineView;

    /**
     * Last field, matching the last lookup in bind and the last constructor argument.
     */
    @NonNull
    public final View yesterdayPowerLineView;

    public ItemHomeDataViewBinding(@NonNull FrameLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout buyCardCountLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout cardChargingVolumeLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout cardSettlementEarningsLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout dataYesterdayNewLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout dataYesterdayOldLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout homeCardLayout, @NonNull LinearLayout homeDataTodayLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout homeDataYesterdayLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout financeLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout financialOrderLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout financialPowerLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout homeDataLayout, @NonNull ImageView dataYesterdayChangeImage, @NonNull ImageView homeTodayMoreImage, @NonNull ImageView homeTodayTagImage, @NonNull ImageView homeYesterdayLoadingImage, @NonNull ImageView homeYesterdayTagImage, @NonNull LinearLayout switchDayLayout, @NonNull LinearLayout todayDataRootLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout todayOrderCountLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout todayPowerConsumptionLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout todayTotalOrderLayout, @NonNull TextView orderCountText, @NonNull TextView powerCountText, @NonNull TextView buyCardCountText, @NonNull TextView cardChargingVolumeText, @NonNull TextView cardSettlementEarningsText, @NonNull TextView chargeCardRefundValueText, @NonNull TextView chargeSettlementValueText, @NonNull TextView homeSettlementEarningsTitleText, @NonNull TextView homeSettlementEarningsValueText, @NonNull TextView homeTagTodayText, @NonNull TextView homeTagYesterdayText, @NonNull TextView homeTodayTotalPriceText, @NonNull TextView otherSettlementValueText, @NonNull TextView settlementEarningsText, @NonNull TextView todayFleetTotalOrderCountText, @NonNull TextView todayFleetTotalPowerText, @NonNull TextView todayFleetTotalPriceText, @NonNull TextView todayOrderCountText, @NonNull TextView todayOrderCountDescText, @NonNull TextView todayPowerConsumptionText, @NonNull TextView todayPowerConsumptionDescText, @NonNull TextView todayTotalPriceText, @NonNull TextView yesterdayChangeOldText, @NonNull TextView actualElectricQuantityTotalText, @NonNull TextView earningsText, @NonNull TextView orderNumbersText, @NonNull View homeLineNewView, @NonNull View cardCountLineView, @NonNull View cardIncomeLineView, @NonNull View cardPowerLineView, @NonNull View todayOrderCountLineView, @NonNull View todayPowerConsumptionLineView, @NonNull View todayTotalOrderLineView, @NonNull View yesterdayFinanceLineView, @NonNull View yesterdayOrderLineView, @NonNull View yesterdayPowerLineView) {
        // Assignments follow the parameter list one-to-one. Each field is final, so the binding
        // cannot be pointed at other views after construction.
        this.rootView = rootView;
        this.buyCardCountLayout = buyCardCountLayout;
        this.cardChargingVolumeLayout = cardChargingVolumeLayout;
        this.cardSettlementEarningsLayout = cardSettlementEarningsLayout;
        this.dataYesterdayNewLayout = dataYesterdayNewLayout;
        this.dataYesterdayOldLayout = dataYesterdayOldLayout;
        this.homeCardLayout = homeCardLayout;
        this.homeDataTodayLayout = homeDataTodayLayout;
        this.homeDataYesterdayLayout = homeDataYesterdayLayout;
        this.financeLayout = financeLayout;
        this.financialOrderLayout = financialOrderLayout;
        this.financialPowerLayout = financialPowerLayout;
        this.homeDataLayout = homeDataLayout;
        this.dataYesterdayChangeImage = dataYesterdayChangeImage;
        this.homeTodayMoreImage = homeTodayMoreImage;
        this.homeTodayTagImage = homeTodayTagImage;
        this.homeYesterdayLoadingImage = homeYesterdayLoadingImage;
        this.homeYesterdayTagImage = homeYesterdayTagImage;
        this.switchDayLayout = switchDayLayout;
        this.todayDataRootLayout = todayDataRootLayout;
        this.todayOrderCountLayout = todayOrderCountLayout;
        this.todayPowerConsumptionLayout = todayPowerConsumptionLayout;
        this.todayTotalOrderLayout = todayTotalOrderLayout;
        this.orderCountText = orderCountText;
        this.powerCountText = powerCountText;
        this.buyCardCountText = buyCardCountText;
        this.cardChargingVolumeText = cardChargingVolumeText;
        this.cardSettlementEarningsText = cardSettlementEarningsText;
        this.chargeCardRefundValueText = chargeCardRefundValueText;
        this.chargeSettlementValueText = chargeSettlementValueText;
        this.homeSettlementEarningsTitleText = homeSettlementEarningsTitleText;
        this.homeSettlementEarningsValueText = homeSettlementEarningsValueText;
        this.homeTagTodayText = homeTagTodayText;
        this.homeTagYesterdayText = homeTagYesterdayText;
        this.homeTodayTotalPriceText = homeTodayTotalPriceText;
        this.otherSettlementValueText = otherSettlementValueText;
        this.settlementEarningsText = settlementEarningsText;
        this.todayFleetTotalOrderCountText = todayFleetTotalOrderCountText;
        this.todayFleetTotalPowerText = todayFleetTotalPowerText;
        this.todayFleetTotalPriceText = todayFleetTotalPriceText;
        this.todayOrderCountText = todayOrderCountText;
        this.todayOrderCountDescText = todayOrderCountDescText;
        this.todayPowerConsumptionText = todayPowerConsumptionText;
        this.todayPowerConsumptionDescText = todayPowerConsumptionDescText;
        this.todayTotalPriceText = todayTotalPriceText;
        this.yesterdayChangeOldText = yesterdayChangeOldText;
        this.actualElectricQuantityTotalText = actualElectricQuantityTotalText;
        this.earningsText = earningsText;
        this.orderNumbersText = orderNumbersText;
        this.homeLineNewView = homeLineNewView;
        this.cardCountLineView = cardCountLineView;
        this.cardIncomeLineView = cardIncomeLineView;
        this.cardPowerLineView = cardPowerLineView;
        this.todayOrderCountLineView = todayOrderCountLineView;
        this.todayPowerConsumptionLineView = todayPowerConsumptionLineView;
        this.todayTotalOrderLineView = todayTotalOrderLineView;
        this.yesterdayFinanceLineView = yesterdayFinanceLineView;
        this.yesterdayOrderLineView = yesterdayOrderLineView;
        this.yesterdayPowerLineView = yesterdayPowerLineView;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower FrameLayout return type, which Java permits
     * as a covariant override. Callers therefore get the concrete class without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored field without any lookup or allocation, so repeated calls always
        // yield the same view.
        return rootView;
    }

    /**
     * Convenience form for inflating without a parent. The inflated root gets no LayoutParams from
     * a parent and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ItemHomeDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        // Because attachToParent is false, the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static ItemHomeDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller wants attachment, so the
        // value returned is the layout's own root and not the parent. Passing true would make
        // inflate return parent, and bind would then search and cast the wrong tree. A non-null
        // parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.item_home_data_view, parent, false);
        // Attachment is done by hand after inflating. This gives the same tree as attaching during
        // inflate while keeping root pointing at the child view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required child is missing, the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only one produced by inflate. It checks 58
     * child ids one by one and returns only when every one is found.
     */
    @NonNull
    public static ItemHomeDataViewBinding bind(@NonNull View rootView) {
        // Any required child that is missing leaves the block with its id still set for the error message.
        int id;
        // The labeled block lets every failed lookup jump to the shared error path with one break.
        // Code after the block runs only on failure, because the success path returns from inside
        // it.
        missingId: {
            // id is reassigned before each lookup so that, at any break, it names the view that
            // was not found. Lookups run top to bottom and the first missing one ends the search,
            // so later missing ids go unreported until this one is present.
            id = R.id.cl_buy_card_count;
            // findChildViewById searches the views under rootView and returns null when none
            // carries the id. The result is cast to the variable's declared type on assignment.
            androidx.constraintlayout.widget.ConstraintLayout buyCardCountLayout = ViewBindings.findChildViewById(rootView, id);
            // A null here means the layout lacks this id. Breaking leaves id at this lookup's
            // value, which the error message then reports.
            if (buyCardCountLayout == null) {
                break missingId;
            }

            id = R.id.cl_card_charging_volume;
            androidx.constraintlayout.widget.ConstraintLayout cardChargingVolumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardChargingVolumeLayout == null) {
                break missingId;
            }

            id = R.id.cl_card_settlement_earnings;
            androidx.constraintlayout.widget.ConstraintLayout cardSettlementEarningsLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardSettlementEarningsLayout == null) {
                break missingId;
            }

            id = R.id.cl_data_yesterday_new;
            androidx.constraintlayout.widget.ConstraintLayout dataYesterdayNewLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataYesterdayNewLayout == null) {
                break missingId;
            }

            id = R.id.cl_data_yesterday_old;
            androidx.constraintlayout.widget.ConstraintLayout dataYesterdayOldLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataYesterdayOldLayout == null) {
                break missingId;
            }

            id = R.id.cl_home_card_layout;
            androidx.constraintlayout.widget.ConstraintLayout homeCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeCardLayout == null) {
                break missingId;
            }

            // Worked case of the type rule: the view under this id is assigned to a LinearLayout
            // variable. If the layout declares it as a ConstraintLayout, the assignment throws
            // ClassCastException instead of reaching the null check below.
            id = R.id.cl_home_data_today;
            LinearLayout homeDataTodayLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeDataTodayLayout == null) {
                break missingId;
            }

            id = R.id.cl_home_data_yesterday;
            androidx.constraintlayout.widget.ConstraintLayout homeDataYesterdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeDataYesterdayLayout == null) {
                break missingId;
            }

            // From here on several ids use camelCase names while earlier ones use underscores.
            // Field names do not follow the ids: financeLayout is found under financeLinearLayout
            // and is still typed ConstraintLayout.
            id = R.id.financeLinearLayout;
            androidx.constraintlayout.widget.ConstraintLayout financeLayout = ViewBindings.findChildViewById(rootView, id);
            if (financeLayout == null) {
                break missingId;
            }

            id = R.id.financialOrderLinearLayout;
            androidx.constraintlayout.widget.ConstraintLayout financialOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (financialOrderLayout == null) {
                break missingId;
            }

            id = R.id.financialPowerLinearLayout;
            androidx.constraintlayout.widget.ConstraintLayout financialPowerLayout = ViewBindings.findChildViewById(rootView, id);
            if (financialPowerLayout == null) {
                break missingId;
            }

            id = R.id.homeDataLinearLayout;
            androidx.constraintlayout.widget.ConstraintLayout homeDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeDataLayout == null) {
                break missingId;
            }

            id = R.id.img_data_yesterday_change;
            ImageView dataYesterdayChangeImage = ViewBindings.findChildViewById(rootView, id);
            if (dataYesterdayChangeImage == null) {
                break missingId;
            }

            id = R.id.img_home_today_more;
            ImageView homeTodayMoreImage = ViewBindings.findChildViewById(rootView, id);
            if (homeTodayMoreImage == null) {
                break missingId;
            }

            id = R.id.img_home_today_tag;
            ImageView homeTodayTagImage = ViewBindings.findChildViewById(rootView, id);
            if (homeTodayTagImage == null) {
                break missingId;
            }

            id = R.id.img_home_yesterday_loading;
            ImageView homeYesterdayLoadingImage = ViewBindings.findChildViewById(rootView, id);
            if (homeYesterdayLoadingImage == null) {
                break missingId;
            }

            id = R.id.img_home_yesterday_tag;
            ImageView homeYesterdayTagImage = ViewBindings.findChildViewById(rootView, id);
            if (homeYesterdayTagImage == null) {
                break missingId;
            }

            id = R.id.ll_switch_day;
            LinearLayout switchDayLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchDayLayout == null) {
                break missingId;
            }

            id = R.id.ll_today_data_root;
            LinearLayout todayDataRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (todayDataRootLayout == null) {
                break missingId;
            }

            id = R.id.ll_today_order_count;
            androidx.constraintlayout.widget.ConstraintLayout todayOrderCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (todayOrderCountLayout == null) {
                break missingId;
            }

            id = R.id.ll_today_power_consumption;
            androidx.constraintlayout.widget.ConstraintLayout todayPowerConsumptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (todayPowerConsumptionLayout == null) {
                break missingId;
            }

            // todayTotalOrderLayout is found under llTodayTotalOrder. Renaming that id in the
            // layout requires changing only the reference here, not the field or its callers.
            id = R.id.llTodayTotalOrder;
            androidx.constraintlayout.widget.ConstraintLayout todayTotalOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (todayTotalOrderLayout == null) {
                break missingId;
            }

            // Text lookups begin. A TextView variable accepts any subclass found under the id,
            // such as a Button or EditText, since the check is only against the declared type.
            id = R.id.orderCountTx;
            TextView orderCountText = ViewBindings.findChildViewById(rootView, id);
            if (orderCountText == null) {
                break missingId;
            }

            id = R.id.powerCountTx;
            TextView powerCountText = ViewBindings.findChildViewById(rootView, id);
            if (powerCountText == null) {
                break missingId;
            }

            id = R.id.tv_buy_card_count;
            TextView buyCardCountText = ViewBindings.findChildViewById(rootView, id);
            if (buyCardCountText == null) {
                break missingId;
            }

            id = R.id.tv_card_charging_volume;
            TextView cardChargingVolumeText = ViewBindings.findChildViewById(rootView, id);
            if (cardChargingVolumeText == null) {
                break missingId;
            }

            id = R.id.tv_card_settlement_earnings;
            TextView cardSettlementEarningsText = ViewBindings.findChildViewById(rootView, id);
            if (cardSettlementEarningsText == null) {
                break missingId;
            }

            id = R.id.tv_charge_card_refund_value_new;
            TextView chargeCardRefundValueText = ViewBindings.findChildViewById(rootView, id);
            if (chargeCardRefundValueText == null) {
                break missingId;
            }

            id = R.id.tv_charge_settlement_value_new;
            TextView chargeSettlementValueText = ViewBindings.findChildViewById(rootView, id);
            if (chargeSettlementValueText == null) {
                break missingId;
            }

            id = R.id.tv_home_settlement_earnings_title;
            TextView homeSettlementEarningsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (homeSettlementEarningsTitleText == null) {
                break missingId;
            }

            id = R.id.tv_home_settlement_earnings_value_new;
            TextView homeSettlementEarningsValueText = ViewBindings.findChildViewById(rootView, id);
            if (homeSettlementEarningsValueText == null) {
                break missingId;
            }

            id = R.id.tv_home_tag_today;
            TextView homeTagTodayText = ViewBindings.findChildViewById(rootView, id);
            if (homeTagTodayText == null) {
                break missingId;
            }

            id = R.id.tv_home_tag_yesterday;
            TextView homeTagYesterdayText = ViewBindings.findChildViewById(rootView, id);
            if (homeTagYesterdayText == null) {
                break missingId;
            }

            id = R.id.tv_home_today_total_price;
            TextView homeTodayTotalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (homeTodayTotalPriceText == null) {
                break missingId;
            }

            id = R.id.tv_other_settlement_value_new;
            TextView otherSettlementValueText = ViewBindings.findChildViewById(rootView, id);
            if (otherSettlementValueText == null) {
                break missingId;
            }

            id = R.id.tv_settlement_earnings;
            TextView settlementEarningsText = ViewBindings.findChildViewById(rootView, id);
            if (settlementEarningsText == null) {
                break missingId;
            }

            id = R.id.tv_today_fleet_total_order_count;
            TextView todayFleetTotalOrderCountText = ViewBindings.findChildViewById(rootView, id);
            if (todayFleetTotalOrderCountText == null) {
                break missingId;
            }

            id = R.id.tv_today_fleet_total_power_consumption;
            TextView todayFleetTotalPowerText = ViewBindings.findChildViewById(rootView, id);
            if (todayFleetTotalPowerText == null) {
                break missingId;
            }

            id = R.id.tv_today_fleet_total_price;
            TextView todayFleetTotalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (todayFleetTotalPriceText == null) {
                break missingId;
            }

            id = R.id.tv_today_order_count;
            TextView todayOrderCountText = ViewBindings.findChildViewById(rootView, id);
            if (todayOrderCountText == null) {
                break missingId;
            }

            id = R.id.tv_today_order_count_desc;
            TextView todayOrderCountDescText = ViewBindings.findChildViewById(rootView, id);
            if (todayOrderCountDescText == null) {
                break missingId;
            }

            id = R.id.tv_today_power_consumption;
            TextView todayPowerConsumptionText = ViewBindings.findChildViewById(rootView, id);
            if (todayPowerConsumptionText == null) {
                break missingId;
            }

            id = R.id.tv_today_power_consumption_desc;
            TextView todayPowerConsumptionDescText = ViewBindings.findChildViewById(rootView, id);
            if (todayPowerConsumptionDescText == null) {
                break missingId;
            }

            id = R.id.tv_today_total_price;
            TextView todayTotalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (todayTotalPriceText == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_change_old;
            TextView yesterdayChangeOldText = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayChangeOldText == null) {
                break missingId;
            }

            // The last three text lookups use tx-prefixed ids that map to fields ending in Text.
            // As with every lookup, only the id links a layout element to its field.
            id = R.id.txActualElectricQuantityTotal;
            TextView actualElectricQuantityTotalText = ViewBindings.findChildViewById(rootView, id);
            if (actualElectricQuantityTotalText == null) {
                break missingId;
            }

            id = R.id.txEarnings;
            TextView earningsText = ViewBindings.findChildViewById(rootView, id);
            if (earningsText == null) {
                break missingId;
            }

            id = R.id.txOrderNumbers;
            TextView orderNumbersText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumbersText == null) {
                break missingId;
            }

            // View-typed lookups at the end cannot fail the type check, since every view is a
            // View. For these, only a missing id leads to the break.
            id = R.id.v_home_line_new;
            View homeLineNewView = ViewBindings.findChildViewById(rootView, id);
            if (homeLineNewView == null) {
                break missingId;
            }

            id = R.id.v_line_card_card_count;
            View cardCountLineView = ViewBindings.findChildViewById(rootView, id);
            if (cardCountLineView == null) {
                break missingId;
            }

            id = R.id.v_line_card_income;
            View cardIncomeLineView = ViewBindings.findChildViewById(rootView, id);
            if (cardIncomeLineView == null) {
                break missingId;
            }

            id = R.id.v_line_card_power;
            View cardPowerLineView = ViewBindings.findChildViewById(rootView, id);
            if (cardPowerLineView == null) {
                break missingId;
            }

            id = R.id.v_line_today_order_count;
            View todayOrderCountLineView = ViewBindings.findChildViewById(rootView, id);
            if (todayOrderCountLineView == null) {
                break missingId;
            }

            id = R.id.v_line_today_power_consumption;
            View todayPowerConsumptionLineView = ViewBindings.findChildViewById(rootView, id);
            if (todayPowerConsumptionLineView == null) {
                break missingId;
            }

            id = R.id.v_line_today_total_order;
            View todayTotalOrderLineView = ViewBindings.findChildViewById(rootView, id);
            if (todayTotalOrderLineView == null) {
                break missingId;
            }

            id = R.id.v_line_yesterday_finance;
            View yesterdayFinanceLineView = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayFinanceLineView == null) {
                break missingId;
            }

            id = R.id.v_line_yesterday_order;
            View yesterdayOrderLineView = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayOrderLineView == null) {
                break missingId;
            }

            // Last required lookup. Getting past its null check means all 58 children were found.
            id = R.id.v_line_yesterday_power;
            View yesterdayPowerLineView = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayPowerLineView == null) {
                break missingId;
            }

            // Builds the binding from the root and every resolved child, in the same order as the
            // constructor's parameters. The FrameLayout cast here throws ClassCastException if the
            // layout root is some other class, and that check happens only after all child lookups
            // have passed.
            return new ItemHomeDataViewBinding((FrameLayout) rootView, buyCardCountLayout,
                    cardChargingVolumeLayout, cardSettlementEarningsLayout, dataYesterdayNewLayout,
                    dataYesterdayOldLayout, homeCardLayout, homeDataTodayLayout,
                    homeDataYesterdayLayout, financeLayout, financialOrderLayout,
                    financialPowerLayout, homeDataLayout, dataYesterdayChangeImage,
                    homeTodayMoreImage, homeTodayTagImage, homeYesterdayLoadingImage,
                    homeYesterdayTagImage, switchDayLayout, todayDataRootLayout, todayOrderCountLayout,
                    todayPowerConsumptionLayout, todayTotalOrderLayout, orderCountText, powerCountText,
                    buyCardCountText, cardChargingVolumeText, cardSettlementEarningsText,
                    chargeCardRefundValueText, chargeSettlementValueText, homeSettlementEarningsTitleText,
                    homeSettlementEarningsValueText, homeTagTodayText, homeTagYesterdayText,
                    homeTodayTotalPriceText, otherSettlementValueText, settlementEarningsText,
                    todayFleetTotalOrderCountText, todayFleetTotalPowerText, todayFleetTotalPriceText,
                    todayOrderCountText, todayOrderCountDescText, todayPowerConsumptionText,
                    todayPowerConsumptionDescText, todayTotalPriceText, yesterdayChangeOldText,
                    actualElectricQuantityTotalText, earningsText, orderNumbersText, homeLineNewView,
                    cardCountLineView, cardIncomeLineView, cardPowerLineView, todayOrderCountLineView,
                    todayPowerConsumptionLineView, todayTotalOrderLineView, yesterdayFinanceLineView,
                    yesterdayOrderLineView, yesterdayPowerLineView);
        }
        // Reached only through a break, so id holds the resource that was not found.
        // getResourceName turns it into the full package:type/entry name; if the very first lookup
        // failed, the name ends in id/cl_buy_card_count.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, which inflate passes on to its caller
        // unchanged. No binding is returned in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
