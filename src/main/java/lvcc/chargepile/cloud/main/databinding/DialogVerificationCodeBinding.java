/*
 * Wraps the dialog_verification_code layout, whose root is a LinearLayout, and holds seventeen
 * child views. These include an EditText, three ImageViews, a FrameLayout, two LinearLayouts, six
 * numbered TextViews and four other TextViews. inflate creates the view tree and passes it to
 * bind. bind looks up each id in the constructor's parameter order, builds the binding only when
 * every lookup returns a view, and otherwise throws naming the first missing id.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 * Every field is final and set once in the constructor; the class adds no behaviour beyond holding
 * and returning these references.
 */
public final class DialogVerificationCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as a TextView, so the layout may use a TextView or any subclass of it for this id.
     */
    @NonNull
    public final TextView btnDialogConfirm;

    /**
     * The only editable widget held here; the class reads and writes none of its text.
     */
    @NonNull
    public final EditText etCodeInput;

    @NonNull
    public final FrameLayout flCodeShowRoot;

    @NonNull
    public final ImageView imgDialogClose;

    @NonNull
    public final ImageView imgVerifyCodeView;

    @NonNull
    public final ImageView ivLoadingImg;

    @NonNull
    public final LinearLayout llCodeShowRoot;

    @NonNull
    public final LinearLayout llCodeViewRoot;

    /**
     * The six tvCodeShow fields are numbered 1 to 6, and bind looks them up in ascending order.
     */
    @NonNull
    public final TextView tvCodeShow1;

    @NonNull
    public final TextView tvCodeShow2;

    @NonNull
    public final TextView tvCodeShow3;

    @NonNull
    public final TextView tvCodeShow4;

    @NonNull
    public final TextView tvCodeShow5;

    @NonNull
    public final TextView tvCodeShow6;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvInputErrorTip;

    /**
     * Stores all eighteen arguments as given with no null check; bind passes only views it has
     * found.
     */
    public DialogVerificationCodeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDialogConfirm, @NonNull EditText etCodeInput,
            @NonNull FrameLayout flCodeShowRoot, @NonNull ImageView imgDialogClose,
            @NonNull ImageView imgVerifyCodeView, @NonNull ImageView ivLoadingImg,
            @NonNull LinearLayout llCodeShowRoot, @NonNull LinearLayout llCodeViewRoot,
            @NonNull TextView tvCodeShow1, @NonNull TextView tvCodeShow2,
            @NonNull TextView tvCodeShow3, @NonNull TextView tvCodeShow4,
            @NonNull TextView tvCodeShow5, @NonNull TextView tvCodeShow6,
            @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvInputErrorTip) {
        this.rootView = rootView;
        this.btnDialogConfirm = btnDialogConfirm;
        this.etCodeInput = etCodeInput;
        this.flCodeShowRoot = flCodeShowRoot;
        this.imgDialogClose = imgDialogClose;
        this.imgVerifyCodeView = imgVerifyCodeView;
        this.ivLoadingImg = ivLoadingImg;
        this.llCodeShowRoot = llCodeShowRoot;
        this.llCodeViewRoot = llCodeViewRoot;
        this.tvCodeShow1 = tvCodeShow1;
        this.tvCodeShow2 = tvCodeShow2;
        this.tvCodeShow3 = tvCodeShow3;
        this.tvCodeShow4 = tvCodeShow4;
        this.tvCodeShow5 = tvCodeShow5;
        this.tvCodeShow6 = tvCodeShow6;
        this.tvDialogDesc = tvDialogDesc;
        this.tvDialogTitle = tvDialogTitle;
        this.tvInputErrorTip = tvInputErrorTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so root layout attributes from the XML are not applied, and the
     * view is left detached.
     */
    @NonNull
    public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Shared path for both inflate variants: inflate, optionally attach, then validate the
     * children through bind.
     */
    @NonNull
    public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root; a non-null parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
        // Manual attachment; when attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all seventeen children under rootView; the first absent id stops the search and
     * triggers the exception.
     */
    @NonNull
    public static DialogVerificationCodeBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check lands after this block, with id identifying the view that could
        // not be found.
        missingId: {
            // Lookup order follows the constructor parameters, so which missing id gets reported
            // depends on this sequence.
            id = R.id.btn_dialog_confirm;
            TextView btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.et_code_input;
            EditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (etCodeInput == null) {
                break missingId;
            }

            id = R.id.fl_code_show_root;
            FrameLayout flCodeShowRoot = ViewBindings.findChildViewById(rootView, id);
            if (flCodeShowRoot == null) {
                break missingId;
            }

            id = R.id.img_dialog_close;
            ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogClose == null) {
                break missingId;
            }

            id = R.id.img_verify_code_view;
            ImageView imgVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
            if (imgVerifyCodeView == null) {
                break missingId;
            }

            id = R.id.iv_loading_img;
            ImageView ivLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingImg == null) {
                break missingId;
            }

            id = R.id.ll_code_show_root;
            LinearLayout llCodeShowRoot = ViewBindings.findChildViewById(rootView, id);
            if (llCodeShowRoot == null) {
                break missingId;
            }

            id = R.id.ll_code_view_root;
            LinearLayout llCodeViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (llCodeViewRoot == null) {
                break missingId;
            }

            // Checked from 1 to 6; if tv_code_show3 and tv_code_show5 were both absent, the
            // message would name tv_code_show3.
            id = R.id.tv_code_show1;
            TextView tvCodeShow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeShow1 == null) {
                break missingId;
            }

            id = R.id.tv_code_show2;
            TextView tvCodeShow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeShow2 == null) {
                break missingId;
            }

            id = R.id.tv_code_show3;
            TextView tvCodeShow3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeShow3 == null) {
                break missingId;
            }

            id = R.id.tv_code_show4;
            TextView tvCodeShow4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeShow4 == null) {
                break missingId;
            }

            id = R.id.tv_code_show5;
            TextView tvCodeShow5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeShow5 == null) {
                break missingId;
            }

            id = R.id.tv_code_show6;
            TextView tvCodeShow6 = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeShow6 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_desc;
            TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDesc == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Last check; once it passes, every one of the seventeen children is known to be
            // non-null.
            id = R.id.tv_input_error_tip;
            TextView tvInputErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInputErrorTip == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogVerificationCodeBinding((LinearLayout) rootView, btnDialogConfirm,
                    etCodeInput, flCodeShowRoot, imgDialogClose, imgVerifyCodeView, ivLoadingImg,
                    llCodeShowRoot, llCodeViewRoot, tvCodeShow1, tvCodeShow2, tvCodeShow3,
                    tvCodeShow4, tvCodeShow5, tvCodeShow6, tvDialogDesc, tvDialogTitle,
                    tvInputErrorTip);
        }
        // Converts the failing id to its resource name, e.g. a string ending in
        // id/tv_input_error_tip, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
