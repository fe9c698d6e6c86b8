/*
 * Binds the fragment_bill_main_account layout: the inflate methods create the view tree, and bind
 * collects its required children by ID into a binding whose fields all point into that one tree.
 * The two included sections are wrapped by their own ForMain binding classes once their root views
 * are found. contentLayout is the root itself rather than a separate child. The lookup order is
 * fixed, and the first missing ID ends the search with an exception naming it.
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
 * A view binding for the fragment_bill_main_account layout.
 */
public final class FragmentBillMainAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout tabMenuFrame;

    /**
     * Holds the binding object built by LayoutBillUnionPayServiceForMainBinding.bind from the view
     * under ID layout_union_pay_service, not the view itself.
     */
    @NonNull
    public final LayoutBillUnionPayServiceForMainBinding unionPayService;

    @NonNull
    public final LayoutBillWechatServiceForMainBinding wechatService;

    @NonNull
    public final LinearLayout tabMenuRoot;

    /**
     * Not a separate child: this field refers to the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView noTabShow;

    @NonNull
    public final TextView unionPayText;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final View tabMenuIndicator;

    /**
     * Takes ten references in the order bind supplies them; bind passes the same view for both
     * rootLayout and contentLayout.
     */
    public FragmentBillMainAccountBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout tabMenuFrame, @NonNull LayoutBillUnionPayServiceForMainBinding unionPayService,
            @NonNull LayoutBillWechatServiceForMainBinding wechatService, @NonNull LinearLayout tabMenuRoot,
            @NonNull LinearLayout contentLayout, @NonNull TextView noTabShow, @NonNull TextView unionPayText,
            @NonNull TextView wechatText, @NonNull View tabMenuIndicator) {
        this.rootLayout = rootLayout;
        this.tabMenuFrame = tabMenuFrame;
        this.unionPayService = unionPayService;
        this.wechatService = wechatService;
        this.tabMenuRoot = tabMenuRoot;
        this.contentLayout = contentLayout;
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
    public static FragmentBillMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree, so the caller has to add getRoot() to a hierarchy itself for it
        // to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillMainAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; the parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_bill_main_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillMainAccountBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup jumps to the end of this labeled block and skips the return, so
        // falling past the block means some ID was not found.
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
            // Wrapping happens only after the null check, so the included layout's bind is given
            // the found view and never null.
            LayoutBillUnionPayServiceForMainBinding binding_unionPayService = LayoutBillUnionPayServiceForMainBinding.bind(unionPayService);

            id = R.id.layout_wechat_service;
            View wechatService = ViewBindings.findChildViewById(rootView, id);
            if (wechatService == null) {
                break missingId;
            }
            LayoutBillWechatServiceForMainBinding binding_wechatService = LayoutBillWechatServiceForMainBinding.bind(wechatService);

            id = R.id.ll_tab_menu_root;
            LinearLayout tabMenuRoot = ViewBindings.findChildViewById(rootView, id);
            if (tabMenuRoot == null) {
                break missingId;
            }
            // Taken from the root without an ID, so it needs no check and cannot trigger the
            // exception. Its cast is the first place a root of the wrong type would fail.
            LinearLayout contentLayout = (LinearLayout) rootView;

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

            // The root is cast to LinearLayout again for rootLayout. Any root of another type
            // would already have failed with ClassCastException at the contentLayout cast above.
            return new FragmentBillMainAccountBinding((LinearLayout) rootView, tabMenuFrame, binding_unionPayService, binding_wechatService, tabMenuRoot, contentLayout, noTabShow, unionPayText, wechatText, tabMenuIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached by a break. For instance, a layout lacking v_tab_menu_indicator gets here
        // after the seven earlier lookups succeeded, with id holding R.id.v_tab_menu_indicator.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
