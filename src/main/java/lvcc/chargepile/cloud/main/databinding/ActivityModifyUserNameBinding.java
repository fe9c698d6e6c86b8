/*
 * Binds the activity_modify_user_name layout, which has a LinearLayout root, to two typed child
 * views: a submit TextView and a ClearEditText. inflate creates the view tree and bindView
 * resolves both children by ID. Resolution stops at the first missing ID and throws with that ID's
 * resource name, so a binding is returned only when both children exist.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.framework.weights.ClearEditText;
import lvcc.chargepile.cloud.main.R;

/**
 * @description 修改用户昵称布局视图绑定对象（Activity 类）
 */
public final class ActivityModifyUserNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final ClearEditText userNameEdit;

    /**
     * Assigns the references without any checks; non-null values come from bindView.
     */
    public ActivityModifyUserNameBinding(@NonNull LinearLayout rootView, @NonNull TextView submitText,
            @NonNull ClearEditText userNameEdit) {
        this.rootView = rootView;
        this.submitText = submitText;
        this.userNameEdit = userNameEdit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyUserNameBinding bindView(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // submitTx is checked before userNameEx, so if both are absent the exception names
        // submitTx; id always holds the ID of the lookup that failed.
        missingId: {
            id = R.id.submitTx;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.userNameEx;
            ClearEditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (userNameEdit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
            return new ActivityModifyUserNameBinding((LinearLayout) rootView, submitText, userNameEdit);
        }
        // getResourceName turns the numeric id into its package:type/name form so that the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityModifyUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the layout root as the returned view for bindView, and attaching, which
        // needs a non-null parent, is done below.
        View root = inflater.inflate(R.layout.activity_modify_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
