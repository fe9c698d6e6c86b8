/*
 * Wraps a LinearLayout root with two children, a close ImageView and a LinearLayout. bind looks
 * them up in that order and returns the binding, or throws naming the first id that was not found.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogTimeFilterBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llOptions;

    public DialogTimeFilterBottomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llOptions) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llOptions = llOptions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Works on an already inflated view: ivClose is checked first, so if both children are missing
     * the message names ivClose.
     */
    @NonNull
    public static DialogTimeFilterBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips construction and jumps to the error path, with id still set to the
        // failing lookup.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llOptions;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a LinearLayout; otherwise
            // ClassCastException is thrown.
            return new DialogTimeFilterBottomBinding((LinearLayout) rootView, ivClose, llOptions);
        }
        // getResourceName turns the int id into a package:type/entry string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
