/*
 * Binds the empty-data layout, a LinearLayout root holding one image and one text view. inflate
 * builds the layout and delegates to bind, which finds both children by id or throws for the first
 * one it cannot find.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

/**
 * 暂无数据空库页面
 */
public final class ViewEmptyDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    /**
     * Same instance as rootView. bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout llEmptyData;

    @NonNull
    public final TextView tvNoData;

    public ViewEmptyDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
                                @NonNull LinearLayout llEmptyData, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.llEmptyData = llEmptyData;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_empty_data, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyDataBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_no_data;
        ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
        if (ivNoData != null) {
            // The cast sits between the two lookups. A root that is not a LinearLayout raises
            // ClassCastException before tv_no_data is ever checked.
            LinearLayout llEmptyData = (LinearLayout) rootView;
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData != null) {
                return new ViewEmptyDataBinding((LinearLayout) rootView, ivNoData, llEmptyData, tvNoData);
            }
        }
        // id holds iv_no_data if the first lookup failed and tv_no_data if the second did, so the
        // message names whichever view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
