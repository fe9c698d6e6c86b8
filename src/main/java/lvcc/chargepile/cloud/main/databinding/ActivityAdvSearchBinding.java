/*
 * Binds the views of the activity_adv_search layout to typed final fields. These are eight child
 * views, among them two RecyclerViews and a ClearEditText, under a ConstraintLayout root. Callers
 * normally go through inflate, which creates the layout and hands the root to bind. bind can also
 * take a root inflated elsewhere. It resolves all eight children by id in a fixed order and
 * returns a binding only when each one is found. The first child that cannot be found stops the
 * lookups and is named in a NullPointerException, so a caller never receives a partly filled
 * instance.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.framework.weights.ClearEditText;
import lvcc.chargepile.cloud.main.R;

public final class ActivityAdvSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout recommendLinearLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final ClearEditText searchEx;

  @NonNull
  public final TextView searchTx;

  /**
   * Stores the given views as they are, with no checks of its own; callers that skip bind must
   * supply non-null views themselves.
   */
  public ActivityAdvSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull LinearLayout headerLinearLayout,
      @NonNull ImageView ivBack, @NonNull LinearLayout recommendLinearLayout,
      @NonNull RecyclerView recommendRecyclerView, @NonNull RecyclerView resultRecyclerView,
      @NonNull ClearEditText searchEx, @NonNull TextView searchTx) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.headerLinearLayout = headerLinearLayout;
    this.ivBack = ivBack;
    this.recommendLinearLayout = recommendLinearLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.resultRecyclerView = resultRecyclerView;
    this.searchEx = searchEx;
    this.searchTx = searchTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens through the addView below, and
    // that call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvSearchBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early reports the id of the first missing view.
    missingId: {
      id = R.id.emptyLinearLayout;
      // Each lookup searches the views beneath rootView and returns null when none has the id; a
      // single null ends the block early.
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recommendLinearLayout;
      LinearLayout recommendLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLinearLayout == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerView;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEx;
      // findChildViewById is generic, so a view with this id that is not a ClearEditText fails
      // here with ClassCastException, not later in the caller.
      ClearEditText searchEx = ViewBindings.findChildViewById(rootView, id);
      if (searchEx == null) {
        break missingId;
      }

      id = R.id.searchTx;
      TextView searchTx = ViewBindings.findChildViewById(rootView, id);
      if (searchTx == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other
      // type.
      return new ActivityAdvSearchBinding((ConstraintLayout) rootView, emptyLinearLayout,
          headerLinearLayout, ivBack, recommendLinearLayout, recommendRecyclerView,
          resultRecyclerView, searchEx, searchTx);
    }
    // id is that of the first failed lookup in the order above. For example, with searchEx and
    // searchTx both absent, searchEx is reported, and its name comes back in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
