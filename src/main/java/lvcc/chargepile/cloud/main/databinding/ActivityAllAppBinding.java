/*
 * Binds the views of the activity_all_app layout to typed final fields: a title bar plus three
 * pairs of LinearLayout and RecyclerView, all under a ConstraintLayout root. Both inflate
 * overloads create the layout and pass the root to bind. bind can also take a root inflated
 * elsewhere. It checks the seven children one by one in field order and constructs the binding
 * only once all are found. The first missing child ends the checks and is reported through a
 * NullPointerException, so no caller ever holds a binding with a null field.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivityAllAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout afterSaleManagementLinearLayout;

  @NonNull
  public final RecyclerView afterSaleManagementRecyclerView;

  @NonNull
  public final TitleBar allAppTitleBar;

  @NonNull
  public final LinearLayout billManagerLinearLayout;

  @NonNull
  public final RecyclerView billManagerRecyclerView;

  @NonNull
  public final LinearLayout deviceManagerLinearLayout;

  @NonNull
  public final RecyclerView deviceManagerRecyclerView;

  /**
   * Copies the views into the final fields without checking them; non-null arguments are
   * guaranteed only when the call comes from bind.
   */
  public ActivityAllAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout afterSaleManagementLinearLayout,
      @NonNull RecyclerView afterSaleManagementRecyclerView, @NonNull TitleBar allAppTitleBar,
      @NonNull LinearLayout billManagerLinearLayout, @NonNull RecyclerView billManagerRecyclerView,
      @NonNull LinearLayout deviceManagerLinearLayout,
      @NonNull RecyclerView deviceManagerRecyclerView) {
    this.rootView = rootView;
    this.afterSaleManagementLinearLayout = afterSaleManagementLinearLayout;
    this.afterSaleManagementRecyclerView = afterSaleManagementRecyclerView;
    this.allAppTitleBar = allAppTitleBar;
    this.billManagerLinearLayout = billManagerLinearLayout;
    this.billManagerRecyclerView = billManagerRecyclerView;
    this.deviceManagerLinearLayout = deviceManagerLinearLayout;
    this.deviceManagerRecyclerView = deviceManagerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and the root
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching; attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_all_app, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAppBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early reports the id of the first missing view.
    missingId: {
      // Lookups search only beneath rootView and return null when no view there has the id; id is
      // updated before each lookup so that, after a break, it names the child that failed.
      id = R.id.afterSaleManagementLinearLayout;
      LinearLayout afterSaleManagementLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleManagementLinearLayout == null) {
        break missingId;
      }

      id = R.id.afterSaleManagementRecyclerView;
      RecyclerView afterSaleManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleManagementRecyclerView == null) {
        break missingId;
      }

      id = R.id.allAppTitleBar;
      TitleBar allAppTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (allAppTitleBar == null) {
        break missingId;
      }

      id = R.id.billManagerLinearLayout;
      LinearLayout billManagerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (billManagerLinearLayout == null) {
        break missingId;
      }

      id = R.id.billManagerRecyclerView;
      RecyclerView billManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billManagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.deviceManagerLinearLayout;
      LinearLayout deviceManagerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagerLinearLayout == null) {
        break missingId;
      }

      id = R.id.deviceManagerRecyclerView;
      RecyclerView deviceManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagerRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException even when all seven children were found.
      return new ActivityAllAppBinding((ConstraintLayout) rootView,
          afterSaleManagementLinearLayout, afterSaleManagementRecyclerView, allAppTitleBar,
          billManagerLinearLayout, billManagerRecyclerView, deviceManagerLinearLayout,
          deviceManagerRecyclerView);
    }
    // For example, with billManagerRecyclerView and deviceManagerRecyclerView both absent, the
    // break happens at billManagerRecyclerView, so only that name appears, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
