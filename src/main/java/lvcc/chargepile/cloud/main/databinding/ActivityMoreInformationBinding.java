/*
 * Binds the activity_more_information layout, whose root is a LinearLayout, to a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a nested ViewNoDataBinding. bindView resolves the IDs in a
 * fixed order. For rl_no_data it looks up an untyped View and wraps it with
 * ViewNoDataBinding.bind, so the included sub-layout is reached through its own binding rather
 * than through a direct field. Any ID that is absent makes bindView throw with that ID's resource
 * name.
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
 * @description 更多资料布局视图绑定对象（Activity 类）
 */
public final class ActivityMoreInformationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A binding for the subtree under rl_no_data, produced by ViewNoDataBinding.bind; its own
     * views are reached through it.
     */
    @NonNull
    public final ViewNoDataBinding noDataBinding;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the references unchecked, and the field order follows the constructor parameters;
     * bindView is the path that ensures every reference is non-null.
     */
    public ActivityMoreInformationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewNoDataBinding noDataBinding,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.noDataBinding = noDataBinding;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreInformationBinding bindView(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookup order is mRecyclerView, mRefreshView, rl_no_data, then title_bar. The title
        // bar ID here is title_bar with an underscore, so a layout that uses titleBar instead
        // fails at that last check.
        missingId: {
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

            id = R.id.rl_no_data;
            // Looked up as a plain View because only ViewNoDataBinding needs to know its concrete
            // type.
            View rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }
            // This call runs before title_bar is checked, so anything it throws surfaces ahead of
            // a missing title bar.
            ViewNoDataBinding noDataBinding = ViewNoDataBinding.bind(rlNoData);

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityMoreInformationBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    noDataBinding, titleBar);
        }
        // Example: with the rl_no_data view missing, id still holds R.id.rl_no_data, and that name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root, not the parent;
        // attachToParent then adds it by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_more_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
