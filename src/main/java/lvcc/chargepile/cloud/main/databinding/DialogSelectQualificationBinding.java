/*
 * Wraps a layout whose root is a LinearLayout and holds seven children: two plain Views, an
 * ImageView, a LinearLayout, a RecyclerView, a RelativeLayout and a TextView. bind checks each id
 * in order and builds the binding only when all seven exist. Otherwise it throws, naming the first
 * missing id.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogSelectQualificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Like viewHolder below, this is typed as plain View, so the lookup accepts any widget class
     * carrying that id.
     */
    @NonNull
    public final View bottomHolderView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewHolder;

    /**
     * Assigns every argument without checking it; bind is the path that guarantees each one was
     * found.
     */
    public DialogSelectQualificationBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomHolderView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llRoot, @NonNull RecyclerView mRecyclerView,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvTitle, @NonNull View viewHolder) {
        this.rootView = rootView;
        this.bottomHolderView = bottomHolderView;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.mRecyclerView = mRecyclerView;
        this.rlRoot = rlRoot;
        this.tvTitle = tvTitle;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Does not inflate anything; the caller must pass an already inflated root that contains every
     * id looked up below.
     */
    @NonNull
    public static DialogSelectQualificationBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out of this block, leaving id holding the resource that
        // was not found.
        missingId: {
            id = R.id.bottom_holder_view;
            View bottomHolderView = ViewBindings.findChildViewById(rootView, id);
            if (bottomHolderView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            // This id is spelled mRecyclerView rather than in the underscore style of its
            // neighbours, so the layout must use exactly that id for bind to succeed.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_holder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; a different root type throws
            // ClassCastException at this point.
            return new DialogSelectQualificationBinding((LinearLayout) rootView, bottomHolderView,
                    ivClose, llRoot, mRecyclerView, rlRoot, tvTitle, viewHolder);
        }
        // Reports the missing child by resource name, e.g. a string ending in id/view_holder when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
