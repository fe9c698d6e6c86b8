/*
 * Binds one item_all_app_view cell: a ConstraintLayout root with an icon ImageView and two
 * TextViews for a name and a count. inflate builds the cell and passes it to bind. bind resolves
 * the three children in order and either returns a binding with every field set or throws with the
 * first id it could not find.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemAllAppViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final TextView txAppName;

    @NonNull
    public final TextView txCount;

    /**
     * Stores the references as given; nothing here checks them, so null-safety depends on building
     * through bind.
     */
    public ItemAllAppViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppIcon, @NonNull TextView txAppName, @NonNull TextView txCount) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.txAppName = txAppName;
        this.txCount = txCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllAppViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; whether the cell is attached is left to the
        // flag.
        View root = inflater.inflate(R.layout.item_all_app_view, parent, false);
        // A true flag requires a non-null parent, since the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllAppViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below with its id.
        int id;
        missingId:
        {
            // Order decides the message: with ivAppIcon present but txAppName missing, id is
            // R.id.txAppName when the block is left, and txCount is never looked up.
            id = R.id.ivAppIcon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.txAppName;
            TextView txAppName = ViewBindings.findChildViewById(rootView, id);
            if (txAppName == null) {
                break missingId;
            }

            id = R.id.txCount;
            TextView txCount = ViewBindings.findChildViewById(rootView,id);
            if(txCount == null){
                break missingId;
            }

            // Reached only after all three views were found; the cast requires the cell's root to
            // be a ConstraintLayout.
            return new ItemAllAppViewBinding((ConstraintLayout) rootView, ivAppIcon, txAppName, txCount);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into the
        // package:type/entry form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
