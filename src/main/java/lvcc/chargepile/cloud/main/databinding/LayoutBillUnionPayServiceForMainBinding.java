/*
 * Collects typed references to a layout's child views so that callers can reach them through
 * fields instead of searching by id. The static bind checks the same twelve ids in the same order
 * and with the same field types as LayoutBillUnionPayServiceBinding. The two classes are separate
 * types, so one cannot be passed where the other is expected. bind builds the object only if every
 * id is found, casting the root to LinearLayout. Otherwise it throws a NullPointerException naming
 * the first id that was not found. getRoot returns the stored root unchanged for the caller to
 * display.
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
 * Every field is final and is set once by the constructor, so a built instance always refers to
 * the same views.
 */
public final class LayoutBillUnionPayServiceForMainBinding implements ViewBinding {

    /**
     * The view given to bind, returned by getRoot; bind's cast requires a LinearLayout.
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

    /**
     * Typed as the refresh library's SmartRefreshLayout, so the view under this id must be that
     * class or a subclass.
     */
    @NonNull
    public final SmartRefreshLayout mRefreshView;

    @NonNull
    public final TextView monthTx;

    @NonNull
    public final LinearLayout timeLinearLayout;

    @NonNull
    public final TextView tvNoData;

    /**
     * Declared as plain View, so any widget class under this id is accepted.
     */
    @NonNull
    public final View vSiftOccupancy;

    @NonNull
    public final View vUnionPayYearIndicator;

    @NonNull
    public final TextView yearTx;

    /**
     * Assigns each argument without checking it; NonNull is an annotation only, so a direct caller
     * passing null gets a binding whose field is null.
     */
    public LayoutBillUnionPayServiceForMainBinding(@NonNull LinearLayout rootView,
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
     * The lookup order matters only for which id gets reported: when several views are missing,
     * the earliest one in this sequence is named. A view present with the wrong class fails with
     * ClassCastException at its assignment instead.
     */
    @NonNull
    public static LayoutBillUnionPayServiceForMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break jumps past the return to the exception code, carrying the id of the failed
        // lookup; the block ends in a return, so control never falls out of it normally.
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

            // Only reached after all twelve lookups found a view; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new LayoutBillUnionPayServiceForMainBinding((LinearLayout) rootView,
                    clUnionPaySiftRoot, dataRecyclerView, dateTx, ivBillSwitch, llSiftYearMonth,
                    mRefreshView, monthTx, timeLinearLayout, tvNoData, vSiftOccupancy,
                    vUnionPayYearIndicator, yearTx);
        }
        // Example: if the lookup for R.id.tvNoData returns null, id still holds that value. The
        // thrown message is the fixed prefix followed by that id's full package:type/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
