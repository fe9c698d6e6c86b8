/*
 * Binds one row of the item_env_option layout: a LinearLayout root with two text fields and two
 * text buttons. Both inflate overloads end in bind. bind looks up the four children in a fixed
 * order and either returns a fully filled binding or throws for the first id it cannot find. The
 * root itself is only cast, never looked up.
 */
package lvcc.chargepile.cloud.envswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.envswitch.R;

public final class ItemEnvOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final TextView tvEnvName;

    @NonNull
    public final TextView tvEnvUrl;

    public ItemEnvOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
                                @NonNull TextView btnEdit, @NonNull TextView tvEnvName, @NonNull TextView tvEnvUrl) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.tvEnvName = tvEnvName;
        this.tvEnvUrl = tvEnvUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent. Nothing is attached, and the root gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static ItemEnvOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnvOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attach false still lets it supply layout parameters; attaching
        // happens separately below, only when asked.
        View root = inflater.inflate(R.layout.item_env_option, parent, false);
        // A null parent combined with attachToParent true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnvOptionBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so the exception at the end names the lookup that failed.
        int id;
        id = R.id.btnDelete;
        TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete != null) {
            id = R.id.btnEdit;
            TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit != null) {
                id = R.id.tvEnvName;
                TextView tvEnvName = ViewBindings.findChildViewById(rootView, id);
                if (tvEnvName != null) {
                    id = R.id.tvEnvUrl;
                    TextView tvEnvUrl = ViewBindings.findChildViewById(rootView, id);
                    if (tvEnvUrl != null) {
                        // A root that is not a LinearLayout throws ClassCastException here, after
                        // all four children were already found.
                        return new ItemEnvOptionBinding((LinearLayout) rootView, btnDelete, btnEdit, tvEnvName,
                                tvEnvUrl);
                    }
                }
            }
        }
        // Example: with tvEnvName absent, btnDelete and btnEdit succeed and id holds
        // R.id.tvEnvName. The message then ends in its full resource name, "package:id/tvEnvName".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
