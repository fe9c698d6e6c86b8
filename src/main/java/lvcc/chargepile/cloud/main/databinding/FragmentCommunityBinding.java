/*
 * Provides typed access to the views of the fragment_community layout, whose root is a
 * ConstraintLayout. The inflate methods create the tree and always pass it to bind. bind finds
 * twelve required views by ID, one of them an included section wrapped by ViewNoDataBinding, and
 * passes them with the root to the constructor. The search stops at the first absent ID and throws
 * an exception carrying that ID's resource name, so a binding is only ever returned with all
 * thirteen fields set.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lvcc.chargepile.cloud.framework.weights.ClearEditText;
import lvcc.chargepile.cloud.main.R;
import lvcc.chargepile.cloud.main.widget.banner.CommunityBannerView;

/**
 * A view binding for the fragment_community layout.
 */
public final class FragmentCommunityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as CommunityBannerView, so the view under community_banner has to be of that class or
     * the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CommunityBannerView communityBanner;

    @NonNull
    public final LinearLayout communityTopLayout;

    @NonNull
    public final ClearEditText communitySearch;

    @NonNull
    public final LinearLayout deviceQtyRoot;

    /**
     * Found under ID refreshLay, which differs from the refresh_layout ID of the
     * SmartRefreshLayout below, so the two fields are separate views.
     */
    @NonNull
    public final LinearLayout refreshContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the binding object built from the view under ID rl_no_data, not the view itself.
     */
    @NonNull
    public final ViewNoDataBinding noData;

    @NonNull
    public final RecyclerView communityList;

    @NonNull
    public final TextView addCommunityText;

    @NonNull
    public final TextView siftFilterText;

    @NonNull
    public final LinearLayout typeFilterLayout;

    /**
     * A second RecyclerView, found under ID typeRecyclerView and distinct from communityList.
     */
    @NonNull
    public final RecyclerView typeRecyclerView;

    /**
     * Stores the references without checks; bind supplies them already non-null and in this
     * parameter order.
     */
    public FragmentCommunityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CommunityBannerView communityBanner, @NonNull LinearLayout communityTopLayout,
            @NonNull ClearEditText communitySearch, @NonNull LinearLayout deviceQtyRoot,
            @NonNull LinearLayout refreshContainer, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ViewNoDataBinding noData, @NonNull RecyclerView communityList,
            @NonNull TextView addCommunityText, @NonNull TextView siftFilterText,
            @NonNull LinearLayout typeFilterLayout, @NonNull RecyclerView typeRecyclerView) {
        this.rootLayout = rootLayout;
        this.communityBanner = communityBanner;
        this.communityTopLayout = communityTopLayout;
        this.communitySearch = communitySearch;
        this.deviceQtyRoot = deviceQtyRoot;
        this.refreshContainer = refreshContainer;
        this.refreshLayout = refreshLayout;
        this.noData = noData;
        this.communityList = communityList;
        this.addCommunityText = addCommunityText;
        this.siftFilterText = siftFilterText;
        this.typeFilterLayout = typeFilterLayout;
        this.typeRecyclerView = typeRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so no container resolves the
        // root's XML layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case, so the inflater returns the ConstraintLayout root
        // that bind expects and not the parent.
        View root = inflater.inflate(R.layout.fragment_community, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure path reports whichever ID was tried last.
        int id;
        missingId: {
            id = R.id.community_banner;
            CommunityBannerView communityBanner = ViewBindings.findChildViewById(rootView, id);
            if (communityBanner == null) {
                break missingId;
            }

            id = R.id.community_top_lay;
            LinearLayout communityTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (communityTopLayout == null) {
                break missingId;
            }

            id = R.id.et_community_search;
            ClearEditText communitySearch = ViewBindings.findChildViewById(rootView, id);
            if (communitySearch == null) {
                break missingId;
            }

            id = R.id.ll_device_qty_root;
            LinearLayout deviceQtyRoot = ViewBindings.findChildViewById(rootView, id);
            if (deviceQtyRoot == null) {
                break missingId;
            }

            id = R.id.refreshLay;
            LinearLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_no_data;
            // Fetched as a plain View because only its wrapper binding is kept; the raw reference
            // goes no further than the bind call below.
            View rl_noData = ViewBindings.findChildViewById(rootView, id);
            if (rl_noData == null) {
                break missingId;
            }
            ViewNoDataBinding binding_noData = ViewNoDataBinding.bind(rl_noData);

            id = R.id.rv_community_list;
            RecyclerView communityList = ViewBindings.findChildViewById(rootView, id);
            if (communityList == null) {
                break missingId;
            }

            id = R.id.tv_add_new_community;
            TextView addCommunityText = ViewBindings.findChildViewById(rootView, id);
            if (addCommunityText == null) {
                break missingId;
            }

            id = R.id.tv_sift_filter;
            TextView siftFilterText = ViewBindings.findChildViewById(rootView, id);
            if (siftFilterText == null) {
                break missingId;
            }

            id = R.id.typeFilterLay;
            LinearLayout typeFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeFilterLayout == null) {
                break missingId;
            }

            id = R.id.typeRecyclerView;
            RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (typeRecyclerView == null) {
                break missingId;
            }

            // All twelve lookups passed. The root is cast to ConstraintLayout, so binding a tree
            // whose root is another type throws ClassCastException here.
            return new FragmentCommunityBinding((ConstraintLayout) rootView, communityBanner, communityTopLayout, communitySearch, deviceQtyRoot, refreshContainer, refreshLayout, binding_noData, communityList, addCommunityText, siftFilterText, typeFilterLayout, typeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if rv_community_list were removed from the layout, the seven lookups before
        // it would pass, id would hold R.id.rv_community_list, and the message would end with that
        // ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
