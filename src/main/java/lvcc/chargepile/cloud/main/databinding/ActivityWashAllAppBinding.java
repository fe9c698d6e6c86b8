/*
 * Binds the all-apps screen layout: a ConstraintLayout root, a TitleBar, and three sections each
 * pairing a LinearLayout with a RecyclerView for after-sale, bill and device management. Inflating
 * always goes through bind, which resolves the seven children in field order and fails fast on the
 * first absent one, so the constructor receives only views that were found. Fields are final and
 * set once in the constructor.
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

public final class ActivityWashAllAppBinding implements ViewBinding {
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

  public ActivityWashAllAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout afterSaleManagementLinearLayout,
      @NonNull RecyclerView afterSaleManagementRecyclerView, @NonNull TitleBar allAppTitleBar,
      @NonNull LinearLayout billManagerLinearLayout,
      @NonNull RecyclerView billManagerRecyclerView,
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
  public static ActivityWashAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; with no parent, attachToParent must stay false, which this overload
    // guarantees.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root itself, which bind needs; with
    // attachToParent true the view is added manually, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_wash_all_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashAllAppBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step overwrites id before its lookup, so on break id names exactly the view that was
    // missing; e.g. if billManagerRecyclerView is absent, the four earlier lookups succeed and id
    // holds R.id.billManagerRecyclerView.
    missingId: {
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

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityWashAllAppBinding((ConstraintLayout) rootView,
          afterSaleManagementLinearLayout, afterSaleManagementRecyclerView, allAppTitleBar,
          billManagerLinearLayout, billManagerRecyclerView, deviceManagerLinearLayout,
          deviceManagerRecyclerView);
    }
    // Converts the int id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
