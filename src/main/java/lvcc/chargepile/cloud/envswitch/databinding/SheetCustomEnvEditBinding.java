/*
 * Binds the sheet_custom_env_edit form: a ScrollView root holding a title text, nine EditText
 * inputs and two text buttons. Bindings are created only through bind, so the caller inflates or
 * otherwise obtains the view and passes in its root. bind resolves all twelve children by id, in
 * the order the fields are declared, before it constructs anything. Once built, every field is
 * final and refers to a view under that one root.
 */
package lvcc.chargepile.cloud.envswitch.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.envswitch.R;

public final class SheetCustomEnvEditBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the supplied view, never by an id lookup.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText etAlipayId;

    @NonNull
    public final EditText etApiUrl;

    @NonNull
    public final EditText etFactoryApiUrl;

    @NonNull
    public final EditText etFactoryH5Url;

    @NonNull
    public final EditText etH5Url;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etOperateApiUrl;

    @NonNull
    public final EditText etWxAppId;

    @NonNull
    public final EditText etWxOriginId;

    @NonNull
    public final TextView tvFormTitle;

    /**
     * Stores references only. Every argument is expected to come from the same inflated form,
     * which bind ensures by looking each one up under a single root.
     */
    public SheetCustomEnvEditBinding(@NonNull ScrollView rootView, @NonNull TextView btnCancel,
                                     @NonNull TextView btnConfirm, @NonNull EditText etAlipayId,
                                     @NonNull EditText etApiUrl, @NonNull EditText etFactoryApiUrl,
                                     @NonNull EditText etFactoryH5Url, @NonNull EditText etH5Url,
                                     @NonNull EditText etName, @NonNull EditText etOperateApiUrl,
                                     @NonNull EditText etWxAppId, @NonNull EditText etWxOriginId,
                                     @NonNull TextView tvFormTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etAlipayId = etAlipayId;
        this.etApiUrl = etApiUrl;
        this.etFactoryApiUrl = etFactoryApiUrl;
        this.etFactoryH5Url = etFactoryH5Url;
        this.etH5Url = etH5Url;
        this.etName = etName;
        this.etOperateApiUrl = etOperateApiUrl;
        this.etWxAppId = etWxAppId;
        this.etWxOriginId = etWxOriginId;
        this.tvFormTitle = tvFormTitle;
    }

    /**
     * Narrows the return type to ScrollView, so callers can use scroll methods without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Lookup order is btnCancel, btnConfirm, the nine EditTexts in declared order, then
     * tvFormTitle. The first null stops the chain, so only one absent view is reported even when
     * several are absent.
     */
    @NonNull
    public static SheetCustomEnvEditBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the exception below can name it.
        int id;
        id = R.id.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.etAlipayId;
                EditText etAlipayId = ViewBindings.findChildViewById(rootView, id);
                if (etAlipayId != null) {
                    id = R.id.etApiUrl;
                    EditText etApiUrl = ViewBindings.findChildViewById(rootView, id);
                    if (etApiUrl != null) {
                        id = R.id.etFactoryApiUrl;
                        EditText etFactoryApiUrl = ViewBindings.findChildViewById(rootView, id);
                        if (etFactoryApiUrl != null) {
                            id = R.id.etFactoryH5Url;
                            EditText etFactoryH5Url = ViewBindings.findChildViewById(rootView, id);
                            if (etFactoryH5Url != null) {
                                id = R.id.etH5Url;
                                EditText etH5Url = ViewBindings.findChildViewById(rootView, id);
                                if (etH5Url != null) {
                                    id = R.id.etName;
                                    EditText etName = ViewBindings.findChildViewById(rootView, id);
                                    if (etName != null) {
                                        id = R.id.etOperateApiUrl;
                                        EditText etOperateApiUrl = ViewBindings.findChildViewById(rootView, id);
                                        if (etOperateApiUrl != null) {
                                            id = R.id.etWxAppId;
                                            EditText etWxAppId = ViewBindings.findChildViewById(rootView, id);
                                            if (etWxAppId != null) {
                                                id = R.id.etWxOriginId;
                                                EditText etWxOriginId = ViewBindings.findChildViewById(rootView, id);
                                                if (etWxOriginId != null) {
                                                    id = R.id.tvFormTitle;
                                                    TextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFormTitle != null) {
                                                        // The ScrollView cast runs only after all twelve
                                                        // children are found. A wrong root type therefore
                                                        // shows up here as ClassCastException, not as the
                                                        // missing-view exception.
                                                        return new SheetCustomEnvEditBinding((ScrollView) rootView,
                                                                btnCancel, btnConfirm, etAlipayId, etApiUrl,
                                                                etFactoryApiUrl, etFactoryH5Url, etH5Url, etName,
                                                                etOperateApiUrl, etWxAppId, etWxOriginId, tvFormTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if etH5Url and etName are both absent, the chain stops at etH5Url. id still
        // holds R.id.etH5Url, so only "package:id/etH5Url" appears in the message and etName goes
        // unreported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }
}
