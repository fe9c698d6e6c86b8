/*
 * Wraps a layout whose root is a LinearLayout and holds three child views found by id: an
 * ImageView, a LinearLayout and a TextView. The static bind method looks up each child in a fixed
 * order. It builds an instance only when every lookup succeeds, and otherwise throws naming the
 * first id it could not find.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 * Instances are immutable holders: every field is final and is assigned exactly once in the
 * constructor.
 */
public final class DialogScenarioRecordBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRecords;

    @NonNull
    public final TextView tvTitle;

    public DialogScenarioRecordBottomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llRecords,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llRecords = llRecords;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Takes a view that has already been inflated and resolves the children under it; it does not
     * inflate anything itself.
     */
    @NonNull
    public static DialogScenarioRecordBottomBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path, while id
        // still holds the id that was being looked up.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llRecords;
            LinearLayout llRecords = ViewBindings.findChildViewById(rootView, id);
            if (llRecords == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout; any other view type throws
            // ClassCastException here instead of the missing-view error.
            return new DialogScenarioRecordBottomBinding((LinearLayout) rootView, ivClose,
                    llRecords, tvTitle);
        }
        // getResourceName gives the package:type/entry form, so a missing tvTitle produces a
        // message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
