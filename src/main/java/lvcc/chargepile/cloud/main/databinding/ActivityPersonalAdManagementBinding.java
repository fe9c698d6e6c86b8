/*
 * Binds the activity_personal_ad_management layout, whose root is a LinearLayout, to a
 * SwitchCompat and a TitleBar. inflate creates the tree and hands its root to bindView. bindView
 * checks switch_ad_personalization and then titleBar, and it builds the binding only when both are
 * found. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

/**
 * @description 个性化广告管理页布局视图绑定对象（Activity 类）
 */
public final class ActivityPersonalAdManagementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The switch resolved from the ID switch_ad_personalization; callers read or set its checked
     * state through this reference.
     */
    @NonNull
    public final SwitchCompat adPersonalizationSwitch;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Keeps the given references unchecked; bindView supplies non-null values.
     */
    public ActivityPersonalAdManagementBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat adPersonalizationSwitch, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.adPersonalizationSwitch = adPersonalizationSwitch;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalAdManagementBinding bindView(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the ID of the lookup in progress, so a break reports exactly that one.
        // If both views are absent, only switch_ad_personalization is named, because it is checked
        // first.
        missingId: {
            id = R.id.switch_ad_personalization;
            SwitchCompat adPersonalizationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (adPersonalizationSwitch == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a LinearLayout or the cast
            // throws.
            return new ActivityPersonalAdManagementBinding((LinearLayout) rootView, adPersonalizationSwitch,
                    titleBar);
        }
        // Example: with titleBar missing, id equals R.id.titleBar and the message ends with
        // id/titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPersonalAdManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout parameters by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalAdManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, not the parent, is returned; attaching
        // is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_personal_ad_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
