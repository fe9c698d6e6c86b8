/*
 * Binds the views of the fragment_bill_account layout into typed final fields, either by inflating
 * the layout or by wrapping a view tree that already exists. Both inflate methods end in bind.
 * bind looks up each required child by resource ID in a fixed order and hands the results to the
 * constructor, with the two included sections wrapped by their own binding classes. A missing view
 * stops the lookup and raises an exception naming that ID, so a returned binding always has every
 * field set.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

/**
 * A view binding for the fragment_bill_account layout.
 */
public final class FragmentBillAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout tabMenuFrame;

    /**
     * Holds the binding object built from the view found under ID layout_union_pay_service, not
     * that view itself.
     */
    @NonNull
    public final LayoutBillUnionPayServiceBinding unionPayService;

    @NonNull
    public final LayoutBillWechatServiceBinding wechatService;

    @NonNull
    public final LinearLayout tabMenuRoot;

    @NonNull
    public final TextView noTabShow;

    @NonNull
    public final TextView unionPayText;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final View tabMenuIndicator;

    /**
     * Only stores references and does no lookup or null checking, so the non-null guarantee rests
     * on the caller, which within this class is bind.
     */
    public FragmentBillAccountBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout tabMenuFrame, @NonNull LayoutBillUnionPayServiceBinding unionPayService,
            @NonNull LayoutBillWechatServiceBinding wechatService, @NonNull LinearLayout tabMenuRoot,
            @NonNull TextView noTabShow, @NonNull TextView unionPayText, @NonNull TextView wechatText,
            @NonNull View tabMenuIndicator) {
        this.rootLayout = rootLayout;
        this.tabMenuFrame = tabMenuFrame;
        this.unionPayService = unionPayService;
        this.wechatService = wechatService;
        this.tabMenuRoot = tabMenuRoot;
        this.noTabShow = noTabShow;
        this.unionPayText = unionPayText;
        this.wechatText = wechatText;
        this.tabMenuIndicator = tabMenuIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBillAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not resolved against any
        // container and the new tree is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. The parent is passed only so the inflater can build layout params for that
        // root.
        View root = inflater.inflate(R.layout.fragment_bill_account, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillAccountBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup, so that after a break out of the block it still
        // holds the ID of the view that was not found.
        int id;
        missingId: {
            id = R.id.fl_tab_menu;
            FrameLayout tabMenuFrame = ViewBindings.findChildViewById(rootView, id);
            if (tabMenuFrame == null) {
                break missingId;
            }

            id = R.id.layout_union_pay_service;
            View unionPayService = ViewBindings.findChildViewById(rootView, id);
            if (unionPayService == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind always receives a
            // found view.
            LayoutBillUnionPayServiceBinding binding_unionPayService = LayoutBillUnionPayServiceBinding.bind(unionPayService);

            id = R.id.layout_wechat_service;
            View wechatService = ViewBindings.findChildViewById(rootView, id);
            if (wechatService == null) {
                break missingId;
            }
            LayoutBillWechatServiceBinding binding_wechatService = LayoutBillWechatServiceBinding.bind(wechatService);

            id = R.id.ll_tab_menu_root;
            LinearLayout tabMenuRoot = ViewBindings.findChildViewById(rootView, id);
            if (tabMenuRoot == null) {
                break missingId;
            }

            id = R.id.tv_no_tab_show;
            TextView noTabShow = ViewBindings.findChildViewById(rootView, id);
            if (noTabShow == null) {
                break missingId;
            }

            id = R.id.tv_service_union_pay;
            TextView unionPayText = ViewBindings.findChildViewById(rootView, id);
            if (unionPayText == null) {
                break missingId;
            }

            id = R.id.tv_service_wechat;
            TextView wechatText = ViewBindings.findChildViewById(rootView, id);
            if (wechatText == null) {
                break missingId;
            }

            id = R.id.v_tab_menu_indicator;
            View tabMenuIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabMenuIndicator == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast assumes the layout's root is
            // a LinearLayout and throws ClassCastException otherwise.
            return new FragmentBillAccountBinding((LinearLayout) rootView, tabMenuFrame, binding_unionPayService, binding_wechatService, tabMenuRoot, noTabShow, unionPayText, wechatText, tabMenuIndicator);
        }
        // getResourceName throws if id is not a valid resource, but here id always comes from
        // R.id.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if tv_service_wechat is absent, id still holds R.id.tv_service_wechat and
        // the message ends with that resource's full name in package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
