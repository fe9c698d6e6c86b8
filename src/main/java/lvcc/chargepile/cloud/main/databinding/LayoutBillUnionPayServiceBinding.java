/*
 * Holds typed references to the child views of one inflated layout, so callers need not search by
 * id again. The static bind runs twelve id lookups in a fixed order under the given root. Only
 * when every lookup succeeds does it pass the views, with the root cast to LinearLayout, to the
 * constructor. The first failed lookup ends the sequence and its id is named in a
 * NullPointerException. The fields are final and getRoot returns the root, so callers place
 * getRoot in the view tree and reach the children through the fields.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.main.R;

/**
 * Immutable once built: the constructor sets each field exactly once and nothing reassigns them.
 */
public final class LayoutBillUnionPayServiceBinding implements ViewBinding {

    /**
     * Whatever view was handed to bind; bind casts it, so it must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clUnionPaySiftRoot;

    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final TextView dateTx;

    @NonNull
    public final ImageView ivBillSwitch;

    @NonNull
    public final ConstraintLayout llSiftYearMonth;

    @NonNull
    public final SmartRefreshLayout mRefreshView;

    @NonNull
    public final TextView monthTx;

    @NonNull
    public final LinearLayout timeLinearLayout;

    @NonNull
    public final TextView tvNoData;

    /**
     * Typed only as View, so a widget of any class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View vSiftOccupancy;

    @NonNull
    public final View vUnionPayYearIndicator;

    @NonNull
    public final TextView yearTx;

    /**
     * Stores each reference as given. The NonNull annotations are not checked at run time, so a
     * caller using this constructor directly must supply real views itself.
     */
    public LayoutBillUnionPayServiceBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clUnionPaySiftRoot, @NonNull RecyclerView dataRecyclerView,
            @NonNull TextView dateTx, @NonNull ImageView ivBillSwitch,
            @NonNull ConstraintLayout llSiftYearMonth, @NonNull SmartRefreshLayout mRefreshView,
            @NonNull TextView monthTx, @NonNull LinearLayout timeLinearLayout,
            @NonNull TextView tvNoData, @NonNull View vSiftOccupancy,
            @NonNull View vUnionPayYearIndicator, @NonNull TextView yearTx) {
        this.rootView = rootView;
        this.clUnionPaySiftRoot = clUnionPaySiftRoot;
        this.dataRecyclerView = dataRecyclerView;
        this.dateTx = dateTx;
        this.ivBillSwitch = ivBillSwitch;
        this.llSiftYearMonth = llSiftYearMonth;
        this.mRefreshView = mRefreshView;
        this.monthTx = monthTx;
        this.timeLinearLayout = timeLinearLayout;
        this.tvNoData = tvNoData;
        this.vSiftOccupancy = vSiftOccupancy;
        this.vUnionPayYearIndicator = vUnionPayYearIndicator;
        this.yearTx = yearTx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If a view is found but is not of the declared local type, the generic lookup's result fails
     * with a ClassCastException at the assignment, not with the missing-view message below.
     */
    @NonNull
    public static LayoutBillUnionPayServiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id still holding the lookup that just failed and goes
        // straight to the exception. The block cannot fall through, because its last statement
        // returns.
        missingId: {
            id = R.id.cl_union_pay_sift_root;
            ConstraintLayout clUnionPaySiftRoot = ViewBindings.findChildViewById(rootView, id);
            if (clUnionPaySiftRoot == null) {
                break missingId;
            }

            id = R.id.dataRecyclerView;
            RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dataRecyclerView == null) {
                break missingId;
            }

            id = R.id.dateTx;
            TextView dateTx = ViewBindings.findChildViewById(rootView, id);
            if (dateTx == null) {
                break missingId;
            }

            id = R.id.iv_bill_switch;
            ImageView ivBillSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivBillSwitch == null) {
                break missingId;
            }

            id = R.id.ll_sift_year_month;
            ConstraintLayout llSiftYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (llSiftYearMonth == null) {
                break missingId;
            }

            id = R.id.mRefreshView;
            SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshView == null) {
                break missingId;
            }

            id = R.id.monthTx;
            TextView monthTx = ViewBindings.findChildViewById(rootView, id);
            if (monthTx == null) {
                break missingId;
            }

            id = R.id.timeLinearLayout;
            LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLinearLayout == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.v_sift_occupancy;
            View vSiftOccupancy = ViewBindings.findChildViewById(rootView, id);
            if (vSiftOccupancy == null) {
                break missingId;
            }

            id = R.id.v_union_pay_year_indicator;
            View vUnionPayYearIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vUnionPayYearIndicator == null) {
                break missingId;
            }

            id = R.id.yearTx;
            TextView yearTx = ViewBindings.findChildViewById(rootView, id);
            if (yearTx == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new LayoutBillUnionPayServiceBinding((LinearLayout) rootView, clUnionPaySiftRoot,
                    dataRecyclerView, dateTx, ivBillSwitch, llSiftYearMonth, mRefreshView, monthTx,
                    timeLinearLayout, tvNoData, vSiftOccupancy, vUnionPayYearIndicator, yearTx);
        }
        // Example: if monthTx is absent, the six lookups before it succeed and id stays
        // R.id.monthTx. The message then ends with that id's full name, in the package:type/entry
        // form getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
