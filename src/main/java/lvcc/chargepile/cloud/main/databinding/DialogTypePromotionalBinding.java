/*
 * Wraps the dialog_type_promotional layout, whose root is a CardView, and holds two CardViews, an
 * ImageView and a TextView. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a root they inflated themselves. bind resolves
 * the four children in order. It throws, naming the first absent id, unless every child is
 * present.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogTypePromotionalBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardCarType;

    @NonNull
    public final CardView cardWheelType;

    @NonNull
    public final ImageView imgDialogClose;

    @NonNull
    public final TextView tvDialogTitle;

    public DialogTypePromotionalBinding(@NonNull CardView rootView, @NonNull CardView cardCarType,
            @NonNull CardView cardWheelType, @NonNull ImageView imgDialogClose,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.cardCarType = cardCarType;
        this.cardWheelType = cardWheelType;
        this.imgDialogClose = imgDialogClose;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's XML
     * layout attributes are not applied, and nothing gets attached.
     */
    @NonNull
    public static DialogTypePromotionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachment is requested, so the returned view is
     * the layout root itself rather than the parent.
     */
    @NonNull
    public static DialogTypePromotionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here still lets it supply layout params for the root, even though the
        // inflater does not attach it.
        View root = inflater.inflate(R.layout.dialog_type_promotional, parent, false);
        // Attachment is done by hand after inflation; when attachToParent is true, parent must be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Validates the freshly inflated tree and wraps it; a layout missing any required id fails
        // here.
        return bind(root);
    }

    /**
     * Also usable on its own with a root inflated elsewhere, as long as it is a CardView
     * containing all four ids.
     */
    @NonNull
    public static DialogTypePromotionalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card_car_type;
            CardView cardCarType = ViewBindings.findChildViewById(rootView, id);
            if (cardCarType == null) {
                break missingId;
            }

            id = R.id.card_wheel_type;
            CardView cardWheelType = ViewBindings.findChildViewById(rootView, id);
            if (cardWheelType == null) {
                break missingId;
            }

            id = R.id.img_dialog_close;
            ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogClose == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires rootView to be a
            // CardView.
            return new DialogTypePromotionalBinding((CardView) rootView, cardCarType, cardWheelType,
                    imgDialogClose, tvDialogTitle);
        }
        // The exception names the first missing id in lookup order, e.g. a string ending in
        // id/card_wheel_type if only that card is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
