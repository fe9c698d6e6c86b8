/*
 * Holds typed references to the fifteen views of the activity_modify_pwd layout, whose root must
 * be a ConstraintLayout. inflate produces the layout's root and bindView resolves fourteen child
 * IDs from it. bindView then builds the binding, or throws naming the first ID it cannot find. The
 * fields are final public references, so callers read and drive the views directly; the binding
 * itself keeps no other state.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.framework.weights.ClearEditText;
import lvcc.chargepile.cloud.framework.weights.ClearPwdEditText;
import lvcc.chargepile.cloud.main.R;

/**
 * @description 修改（设置）密码/忘记密码页布局视图绑定对象（Activity 类）
 */
public final class ActivityModifyPwdBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view that was handed to bindView.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView forgotText;

    @NonNull
    public final TextView getCodeText;

    @NonNull
    public final LinearLayout newPwdLayout;

    @NonNull
    public final ClearPwdEditText oldPwdEdit;

    @NonNull
    public final ClearEditText phoneEdit;

    @NonNull
    public final LinearLayout phoneLoginVerifyLayout;

    @NonNull
    public final ClearPwdEditText pwdAgainEdit;

    @NonNull
    public final LinearLayout pwdAgainLayout;

    @NonNull
    public final ClearPwdEditText pwdEdit;

    @NonNull
    public final LinearLayout pwdLayout;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView modifyTipsText;

    @NonNull
    public final EditText verifyEdit;

    /**
     * The parameter order must match the argument order in bindView's constructor call. pwdEdit,
     * pwdAgainEdit and oldPwdEdit share the type ClearPwdEditText, and several TextView and
     * LinearLayout parameters also share types, so swapping two of them would still compile but
     * would bind the wrong views.
     */
    public ActivityModifyPwdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView forgotText,
            @NonNull TextView getCodeText, @NonNull LinearLayout newPwdLayout, @NonNull ClearPwdEditText oldPwdEdit,
            @NonNull ClearEditText phoneEdit, @NonNull LinearLayout phoneLoginVerifyLayout,
            @NonNull ClearPwdEditText pwdAgainEdit, @NonNull LinearLayout pwdAgainLayout,
            @NonNull ClearPwdEditText pwdEdit, @NonNull LinearLayout pwdLayout, @NonNull TextView submitText,
            @NonNull TitleBar titleBar, @NonNull TextView modifyTipsText, @NonNull EditText verifyEdit) {
        this.rootView = rootView;
        this.forgotText = forgotText;
        this.getCodeText = getCodeText;
        this.newPwdLayout = newPwdLayout;
        this.oldPwdEdit = oldPwdEdit;
        this.phoneEdit = phoneEdit;
        this.phoneLoginVerifyLayout = phoneLoginVerifyLayout;
        this.pwdAgainEdit = pwdAgainEdit;
        this.pwdAgainLayout = pwdAgainLayout;
        this.pwdEdit = pwdEdit;
        this.pwdLayout = pwdLayout;
        this.submitText = submitText;
        this.titleBar = titleBar;
        this.modifyTipsText = modifyTipsText;
        this.verifyEdit = verifyEdit;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyPwdBinding bindView(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The fourteen checks follow the alphabetical order of the ID names, from forgotTx to
        // verifyEx. id is updated before each lookup so that it names the view that failed. A view
        // found under an ID but of another class fails on the implicit cast to the declared type
        // with ClassCastException, not through this block. verifyEx is typed as a plain EditText,
        // unlike the other input fields.
        missingId: {
            id = R.id.forgotTx;
            TextView forgotText = ViewBindings.findChildViewById(rootView, id);
            if (forgotText == null) {
                break missingId;
            }

            id = R.id.getCodeTx;
            TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
            if (getCodeText == null) {
                break missingId;
            }

            id = R.id.newPwdLayout;
            LinearLayout newPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPwdLayout == null) {
                break missingId;
            }

            id = R.id.oldPwdEx;
            ClearPwdEditText oldPwdEdit = ViewBindings.findChildViewById(rootView, id);
            if (oldPwdEdit == null) {
                break missingId;
            }

            id = R.id.phoneEx;
            ClearEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.phoneLoginVerifyLayout;
            LinearLayout phoneLoginVerifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginVerifyLayout == null) {
                break missingId;
            }

            id = R.id.pwdAgainEx;
            ClearPwdEditText pwdAgainEdit = ViewBindings.findChildViewById(rootView, id);
            if (pwdAgainEdit == null) {
                break missingId;
            }

            id = R.id.pwdAgainLayout;
            LinearLayout pwdAgainLayout = ViewBindings.findChildViewById(rootView, id);
            if (pwdAgainLayout == null) {
                break missingId;
            }

            id = R.id.pwdEx;
            ClearPwdEditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
            if (pwdEdit == null) {
                break missingId;
            }

            id = R.id.pwdLayout;
            LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (pwdLayout == null) {
                break missingId;
            }

            id = R.id.submitTx;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txModifyTips;
            TextView modifyTipsText = ViewBindings.findChildViewById(rootView, id);
            if (modifyTipsText == null) {
                break missingId;
            }

            id = R.id.verifyEx;
            EditText verifyEdit = ViewBindings.findChildViewById(rootView, id);
            if (verifyEdit == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast requires the inflated
            // root to be a ConstraintLayout.
            return new ActivityModifyPwdBinding((ConstraintLayout) rootView, forgotText, getCodeText, newPwdLayout,
                    oldPwdEdit, phoneEdit, phoneLoginVerifyLayout, pwdAgainEdit, pwdAgainLayout, pwdEdit, pwdLayout,
                    submitText, titleBar, modifyTipsText, verifyEdit);
        }
        // Example: if forgotTx and verifyEx are both absent, the first check breaks at once, id
        // still holds R.id.forgotTx, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root keeps only the layout
        // parameters declared in the layout file itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which is what bindView
        // expects; when parent is non-null it still lends its layout-parameter type to the root.
        View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
        // Attaching is done by hand after inflating and requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
