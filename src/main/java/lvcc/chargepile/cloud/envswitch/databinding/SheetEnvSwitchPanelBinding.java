/*
 * Binds the sheet_env_switch_panel layout: a LinearLayout root containing two text buttons, two
 * LinearLayout containers and three text views. bind is the only way to build it, and it takes a
 * view that is already inflated. It resolves the seven children in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The root is taken by casting rather
 * than by lookup.
 */
package lvcc.chargepile.cloud.envswitch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.envswitch.R;

public final class SheetEnvSwitchPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnAddCustom;

    @NonNull
    public final TextView btnHideBall;

    /**
     * Found by id like the text views. Although it is also a LinearLayout, it is a distinct child
     * and never the root; the same holds for listCustom.
     */
    @NonNull
    public final LinearLayout listBuiltin;

    @NonNull
    public final LinearLayout listCustom;

    @NonNull
    public final TextView tvCurrentApi;

    @NonNull
    public final TextView tvCurrentEnv;

    @NonNull
    public final TextView tvCustomEmpty;

    /**
     * Only assigns fields. Consistency between the views comes from bind finding them all under
     * one root.
     */
    public SheetEnvSwitchPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddCustom,
                                      @NonNull TextView btnHideBall, @NonNull LinearLayout listBuiltin,
                                      @NonNull LinearLayout listCustom, @NonNull TextView tvCurrentApi,
                                      @NonNull TextView tvCurrentEnv, @NonNull TextView tvCustomEmpty) {
        this.rootView = rootView;
        this.btnAddCustom = btnAddCustom;
        this.btnHideBall = btnHideBall;
        this.listBuiltin = listBuiltin;
        this.listCustom = listCustom;
        this.tvCurrentApi = tvCurrentApi;
        this.tvCurrentEnv = tvCurrentEnv;
        this.tvCustomEmpty = tvCustomEmpty;
    }

    /**
     * Narrows the return type to LinearLayout, matching the cast bind applies to the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The supplied root must be a LinearLayout. Otherwise the cast during construction throws
     * ClassCastException, and only after all children were found.
     */
    @NonNull
    public static SheetEnvSwitchPanelBinding bind(@NonNull View rootView) {
        // Overwritten before every lookup, so a failure reports the view that was being searched
        // for at that moment.
        int id;
        id = R.id.btnAddCustom;
        TextView btnAddCustom = ViewBindings.findChildViewById(rootView, id);
        if (btnAddCustom != null) {
            id = R.id.btnHideBall;
            TextView btnHideBall = ViewBindings.findChildViewById(rootView, id);
            if (btnHideBall != null) {
                id = R.id.listBuiltin;
                LinearLayout listBuiltin = ViewBindings.findChildViewById(rootView, id);
                if (listBuiltin != null) {
                    id = R.id.listCustom;
                    LinearLayout listCustom = ViewBindings.findChildViewById(rootView, id);
                    if (listCustom != null) {
                        id = R.id.tvCurrentApi;
                        TextView tvCurrentApi = ViewBindings.findChildViewById(rootView, id);
                        if (tvCurrentApi != null) {
                            id = R.id.tvCurrentEnv;
                            TextView tvCurrentEnv = ViewBindings.findChildViewById(rootView, id);
                            if (tvCurrentEnv != null) {
                                id = R.id.tvCustomEmpty;
                                TextView tvCustomEmpty = ViewBindings.findChildViewById(rootView, id);
                                if (tvCustomEmpty != null) {
                                    // Reached only when all seven lookups return non-null.
                                    return new SheetEnvSwitchPanelBinding((LinearLayout) rootView, btnAddCustom,
                                            btnHideBall, listBuiltin, listCustom, tvCurrentApi, tvCurrentEnv,
                                            tvCustomEmpty);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if listCustom is absent, btnAddCustom, btnHideBall and listBuiltin succeed, id
        // holds R.id.listCustom, and getResourceName turns it into "package:id/listCustom" for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
