/*
 * Binds a LinearLayout that contains two text views and a plain View, and exposes the root twice,
 * as rootView and as container. inflate creates the tree and delegates to bind. bind takes the
 * root as the container, finds the three children by id, and returns the binding or throws with
 * the name of the first one absent.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ConstraintHomeTabViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTabCharge;

  @NonNull
  public final TextView tvTabWash;

  @NonNull
  public final View vTabSlider;

  public ConstraintHomeTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvTabCharge, @NonNull TextView tvTabWash,
      @NonNull View vTabSlider) {
    this.rootView = rootView;
    this.container = container;
    this.tvTabCharge = tvTabCharge;
    this.tvTabWash = tvTabWash;
    this.vTabSlider = vTabSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintHomeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root here, not the parent, because attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.constraint_home_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintHomeTabViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // No id lookup is made for the container: the root is cast and used directly, so this step
      // can fail only with ClassCastException, not with the missing-view throw.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_tab_charge;
      TextView tvTabCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCharge == null) {
        break missingId;
      }

      id = R.id.tv_tab_wash;
      TextView tvTabWash = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWash == null) {
        break missingId;
      }

      id = R.id.v_tab_slider;
      // Declared as View, so any view type is accepted under this id.
      View vTabSlider = ViewBindings.findChildViewById(rootView, id);
      if (vTabSlider == null) {
        break missingId;
      }

      return new ConstraintHomeTabViewBinding((LinearLayout) rootView, container, tvTabCharge,
          tvTabWash, vTabSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
