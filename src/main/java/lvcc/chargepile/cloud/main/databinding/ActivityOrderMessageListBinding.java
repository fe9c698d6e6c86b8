/*
 * Binds the activity_order_message_list layout, which has a LinearLayout root, to a title bar, a
 * list, a refresh container and two nested bindings. The list, the refresh container and the title
 * bar are held directly as typed views. The nested bindings wrap the orderBusinessTab and
 * rl_no_data subtrees through ViewOrderBusinessTabBinding.bind and ViewNoDataBinding.bind.
 * bindView resolves everything in one fixed sequence and throws with the first absent ID's name.
 * Both inflate overloads end in bindView, so a binding always reflects a freshly inflated tree.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

/**
 * @description 订单消息列表页布局视图绑定对象（Activity 类）
 */
public final class ActivityOrderMessageListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Resolved from the ID allAppTitleBar, not titleBar.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Built from the view with ID orderBusinessTab; its inner views are reached through this
     * nested binding.
     */
    @NonNull
    public final ViewOrderBusinessTabBinding businessTabBinding;

    @NonNull
    public final ViewNoDataBinding noDataBinding;

    /**
     * The parameter order must match the call in bindView; the two nested bindings have different
     * types, so swapping them would not compile.
     */
    public ActivityOrderMessageListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ViewOrderBusinessTabBinding businessTabBinding, @NonNull ViewNoDataBinding noDataBinding) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.businessTabBinding = businessTabBinding;
        this.noDataBinding = noDataBinding;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderMessageListBinding bindView(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order is allAppTitleBar, mRecyclerView, mRefreshView, orderBusinessTab, then
        // rl_no_data. id is refreshed before every lookup so that the break reports the one that
        // failed.
        missingId: {
            id = R.id.allAppTitleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.mRefreshView;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.orderBusinessTab;
            // Fetched as a plain View so the nested binding can cast and resolve its own children.
            View orderBusinessTab = ViewBindings.findChildViewById(rootView, id);
            if (orderBusinessTab == null) {
                break missingId;
            }
            // This runs before rl_no_data is checked, so anything thrown inside it is seen before
            // a missing empty-state view.
            ViewOrderBusinessTabBinding businessTabBinding = ViewOrderBusinessTabBinding.bind(orderBusinessTab);

            id = R.id.rl_no_data;
            View rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }
            ViewNoDataBinding noDataBinding = ViewNoDataBinding.bind(rlNoData);

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityOrderMessageListBinding((LinearLayout) rootView, titleBar, recyclerView, refreshLayout,
                    businessTabBinding, noDataBinding);
        }
        // Example: if mRefreshView is absent, the first two lookups succeed, id holds
        // R.id.mRefreshView, and that resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityOrderMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root for bindView, while a non-null parent
        // only shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_order_message_list, parent, false);
        // Adding to the parent needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
