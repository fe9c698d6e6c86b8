/*
 * Gives typed access to the eleven views of the title bar layout, so callers read fields instead
 * of repeating id lookups. A binding is made in one of two ways: inflate builds the layout and
 * hands its root to bind, or bind is called directly on a view the caller already has. bind finds
 * each child by id and only constructs the object once all of them are found. The fields are final
 * and set once in the constructor, so a binding always points at one fixed view hierarchy.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

/**
 * 通用头部菜单
 */
public final class LayoutTitleBarBinding implements ViewBinding {
    /**
     * The layout's root view. getRoot returns it, and rootLayout refers to the same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final AppCompatImageView ivLeftIcon;

    @NonNull
    public final LinearLayout llBackLayer;

    @NonNull
    public final LinearLayout llRightLayer;

    @NonNull
    public final AppCompatImageView rightIvIcon;

    /**
     * Not a separate child. bind fills it by casting the root view, so it is always the same
     * instance as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View statusbarView;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvMiddle;

    @NonNull
    public final AppCompatTextView tvRight;

    /**
     * Only stores the references and does no lookup or check. Going through bind is what
     * guarantees that all the views come from one layout.
     */
    public LayoutTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
                                 @NonNull AppCompatImageView ivLeftIcon, @NonNull LinearLayout llBackLayer,
                                 @NonNull LinearLayout llRightLayer, @NonNull AppCompatImageView rightIvIcon,
                                 @NonNull ConstraintLayout rootLayout, @NonNull View statusbarView,
                                 @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvMiddle,
                                 @NonNull AppCompatTextView tvRight) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.ivLeftIcon = ivLeftIcon;
        this.llBackLayer = llBackLayer;
        this.llRightLayer = llRightLayer;
        this.rightIvIcon = rightIvIcon;
        this.rootLayout = rootLayout;
        this.statusbarView = statusbarView;
        this.tvLeft = tvLeft;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the parent supply layout parameters for the
        // root without adding it; the next step adds it only on request.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBarBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a lookup returns null and the nested ifs fall
        // through, id names exactly the view that was not found.
        int id;
        id = R.id.divider_line;
        View dividerLine = ViewBindings.findChildViewById(rootView, id);
        if (dividerLine != null) {
            id = R.id.iv_left_icon;
            AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon != null) {
                id = R.id.ll_back_layer;
                LinearLayout llBackLayer = ViewBindings.findChildViewById(rootView, id);
                if (llBackLayer != null) {
                    id = R.id.ll_right_layer;
                    LinearLayout llRightLayer = ViewBindings.findChildViewById(rootView, id);
                    if (llRightLayer != null) {
                        id = R.id.right_iv_icon;
                        AppCompatImageView rightIvIcon = ViewBindings.findChildViewById(rootView, id);
                        if (rightIvIcon != null) {
                            // The root is cast before the statusbar lookup. A root that is not a
                            // ConstraintLayout therefore fails here with ClassCastException, not
                            // the missing-view exception, even if later children are also absent.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            id = R.id.statusbar_view;
                            View statusbarView = ViewBindings.findChildViewById(rootView, id);
                            if (statusbarView != null) {
                                id = R.id.tv_left;
                                AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
                                if (tvLeft != null) {
                                    id = R.id.tv_middle;
                                    AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMiddle != null) {
                                        id = R.id.tv_right;
                                        AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRight != null) {
                                            // Reached only when all nine child lookups succeed.
                                            // The root is passed twice, once as rootView and once
                                            // as rootLayout.
                                            return new LayoutTitleBarBinding((ConstraintLayout) rootView, dividerLine, ivLeftIcon, llBackLayer, llRightLayer, rightIvIcon, rootLayout, statusbarView, tvLeft, tvMiddle, tvRight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_middle is absent, the earlier six lookups succeed and id still holds
        // R.id.tv_middle. getResourceName then yields the full "package:id/tv_middle" form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
