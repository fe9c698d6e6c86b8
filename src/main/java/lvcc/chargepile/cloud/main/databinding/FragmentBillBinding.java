/*
 * Wraps the fragment_bill layout in a binding with typed fields for its title bar and two frame
 * containers, found by ID in bind after either inflate method has created the views. A missing
 * required view makes bind throw with that view's resource name instead of returning a partly
 * filled binding.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

/**
 * A view binding for the fragment_bill layout.
 */
public final class FragmentBillBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout billNewContainer;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Holds the same LinearLayout object as rootLayout, because bind fills it from the root view
     * rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TitleBar titleBar;

    public FragmentBillBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout billNewContainer, @NonNull FrameLayout fragmentContainer,
            @NonNull LinearLayout contentLayout, @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.billNewContainer = billNewContainer;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching happens below, so the method
        // gets back the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched, so the error path after the labeled block can name the
        // view whose lookup broke out.
        int id;
        missingId: {
            id = R.id.containerBillNew;
            FrameLayout billNewContainer = ViewBindings.findChildViewById(rootView, id);
            if (billNewContainer == null) {
                break missingId;
            }

            id = R.id.containerFragment;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // Needs no null check, because rootView is non-null by contract and is used directly;
            // contentLayout can never be the reason for a break.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new FragmentBillBinding((LinearLayout) rootView, billNewContainer, fragmentContainer, contentLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A removed title bar, for instance, ends here with id still equal to R.id.titleBar, and
        // the exception message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
