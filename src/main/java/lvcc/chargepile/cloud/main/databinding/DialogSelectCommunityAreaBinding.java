/*
 * Wraps a layout whose root is a ConstraintLayout and exposes fourteen child views as public final
 * fields. These are two nested ConstraintLayouts, a FrameLayout, a RelativeLayout, two ImageViews,
 * three RecyclerViews, four TextViews and one plain View. bind resolves them by id in the same
 * order as the constructor parameters. It constructs the binding only after all fourteen lookups
 * return a view, and otherwise reports the first id that is absent. Callers then reach the views
 * through the fields and the root through getRoot.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 * Holds references only: nothing here sets listeners, adapters or visibility, so all behaviour on
 * these views belongs to whoever uses the binding.
 */
public final class DialogSelectCommunityAreaBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns this
     * field unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPopRoot;

    @NonNull
    public final ConstraintLayout clSelectStateRoot;

    @NonNull
    public final FrameLayout flShowDataRoot;

    @NonNull
    public final ImageView ivLoadingImg;

    @NonNull
    public final ImageView ivPopClose;

    @NonNull
    public final RelativeLayout rlLoadingRoot;

    /**
     * The three RecyclerViews and the three tvResult TextViews are stored independently; nothing
     * in this class ties any list to any result view.
     */
    @NonNull
    public final RecyclerView rvDataFirst;

    @NonNull
    public final RecyclerView rvDataSecond;

    @NonNull
    public final RecyclerView rvDataThird;

    @NonNull
    public final TextView tvPopTitle;

    @NonNull
    public final TextView tvResultFirst;

    @NonNull
    public final TextView tvResultSecond;

    @NonNull
    public final TextView tvResultThird;

    /**
     * Typed as plain View, so any widget class placed under v_progress_indicator satisfies the
     * lookup.
     */
    @NonNull
    public final View vProgressIndicator;

    /**
     * Stores its arguments as given and does no null check of its own; bind only calls it with
     * views it has actually found.
     */
    public DialogSelectCommunityAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPopRoot, @NonNull ConstraintLayout clSelectStateRoot,
            @NonNull FrameLayout flShowDataRoot, @NonNull ImageView ivLoadingImg,
            @NonNull ImageView ivPopClose, @NonNull RelativeLayout rlLoadingRoot,
            @NonNull RecyclerView rvDataFirst, @NonNull RecyclerView rvDataSecond,
            @NonNull RecyclerView rvDataThird, @NonNull TextView tvPopTitle,
            @NonNull TextView tvResultFirst, @NonNull TextView tvResultSecond,
            @NonNull TextView tvResultThird, @NonNull View vProgressIndicator) {
        this.rootView = rootView;
        this.clPopRoot = clPopRoot;
        this.clSelectStateRoot = clSelectStateRoot;
        this.flShowDataRoot = flShowDataRoot;
        this.ivLoadingImg = ivLoadingImg;
        this.ivPopClose = ivPopClose;
        this.rlLoadingRoot = rlLoadingRoot;
        this.rvDataFirst = rvDataFirst;
        this.rvDataSecond = rvDataSecond;
        this.rvDataThird = rvDataThird;
        this.tvPopTitle = tvPopTitle;
        this.tvResultFirst = tvResultFirst;
        this.tvResultSecond = tvResultSecond;
        this.tvResultThird = tvResultThird;
        this.vProgressIndicator = vProgressIndicator;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each id under rootView, stopping at the first null, and on success wraps rootView
     * and the found children in a new instance.
     */
    @NonNull
    public static DialogSelectCommunityAreaBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id set to the failing lookup, which is the only
        // information the error path below needs.
        missingId: {
            // Because the lookups run in a fixed order, only the first missing id is reported. For
            // example, if both rv_data_second and tv_result_third are absent, the message names
            // rv_data_second.
            id = R.id.cl_pop_root;
            ConstraintLayout clPopRoot = ViewBindings.findChildViewById(rootView, id);
            if (clPopRoot == null) {
                break missingId;
            }

            id = R.id.cl_select_state_root;
            ConstraintLayout clSelectStateRoot = ViewBindings.findChildViewById(rootView, id);
            if (clSelectStateRoot == null) {
                break missingId;
            }

            id = R.id.fl_show_data_root;
            FrameLayout flShowDataRoot = ViewBindings.findChildViewById(rootView, id);
            if (flShowDataRoot == null) {
                break missingId;
            }

            id = R.id.iv_loading_img;
            ImageView ivLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingImg == null) {
                break missingId;
            }

            id = R.id.iv_pop_close;
            ImageView ivPopClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPopClose == null) {
                break missingId;
            }

            id = R.id.rl_loading_root;
            RelativeLayout rlLoadingRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlLoadingRoot == null) {
                break missingId;
            }

            id = R.id.rv_data_first;
            RecyclerView rvDataFirst = ViewBindings.findChildViewById(rootView, id);
            if (rvDataFirst == null) {
                break missingId;
            }

            id = R.id.rv_data_second;
            RecyclerView rvDataSecond = ViewBindings.findChildViewById(rootView, id);
            if (rvDataSecond == null) {
                break missingId;
            }

            id = R.id.rv_data_third;
            RecyclerView rvDataThird = ViewBindings.findChildViewById(rootView, id);
            if (rvDataThird == null) {
                break missingId;
            }

            id = R.id.tv_pop_title;
            TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopTitle == null) {
                break missingId;
            }

            id = R.id.tv_result_first;
            TextView tvResultFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvResultFirst == null) {
                break missingId;
            }

            id = R.id.tv_result_second;
            TextView tvResultSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvResultSecond == null) {
                break missingId;
            }

            id = R.id.tv_result_third;
            TextView tvResultThird = ViewBindings.findChildViewById(rootView, id);
            if (tvResultThird == null) {
                break missingId;
            }

            id = R.id.v_progress_indicator;
            // findChildViewById is generic, so the result is assigned straight to a View variable
            // with no cast.
            View vProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vProgressIndicator == null) {
                break missingId;
            }

            // Reached only after all fourteen checks pass. The cast requires rootView to be a
            // ConstraintLayout; otherwise ClassCastException is thrown, not the missing-view
            // error.
            return new DialogSelectCommunityAreaBinding((ConstraintLayout) rootView, clPopRoot,
                    clSelectStateRoot, flShowDataRoot, ivLoadingImg, ivPopClose, rlLoadingRoot,
                    rvDataFirst, rvDataSecond, rvDataThird, tvPopTitle, tvResultFirst,
                    tvResultSecond, tvResultThird, vProgressIndicator);
        }
        // Turns the numeric id into its resource name, such as a string ending in
        // id/v_progress_indicator, so the failure message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
