/*
 * Binds the map_near_charge_pile_item layout, whose root is a LinearLayout. inflate builds the
 * tree and passes it to bind. bind finds a ConstraintLayout, a LinearLayout and six text views by
 * id beneath the root and returns them as final fields. Five of the text views are typed as
 * NoPaddingTextView, so the views under those ids must be castable to that class. inflate takes a
 * parent and an attach flag in its only form, so every caller chooses both. The first absent id
 * ends bind with a NullPointerException naming it.
 */
package lvcc.chargepile.cloud.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.map.R;

public final class MapNearChargePileItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. bind casts the given view to that type once all lookups pass.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * A ConstraintLayout child found by id, so it is a separate view from rootView and a layout
   * without cl_content fails in bind.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.LinearLayout linearNotUseTag;

  @NonNull
  public final android.widget.TextView tvChargeDistance;

  @NonNull
  public final lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeIdleCount;

  @NonNull
  public final lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeState;

  @NonNull
  public final lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeTotalCount;

  @NonNull
  public final lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvItemAddress;

  @NonNull
  public final lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvItemName;

  /**
   * Stores the references without checks. bind is the path that confirms each view exists first.
   */
  public MapNearChargePileItemBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clContent,
      @NonNull android.widget.LinearLayout linearNotUseTag,
      @NonNull android.widget.TextView tvChargeDistance,
      @NonNull lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeIdleCount,
      @NonNull lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeState,
      @NonNull lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeTotalCount,
      @NonNull lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvItemAddress,
      @NonNull lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvItemName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.linearNotUseTag = linearNotUseTag;
    this.tvChargeDistance = tvChargeDistance;
    this.tvChargeIdleCount = tvChargeIdleCount;
    this.tvChargeState = tvChargeState;
    this.tvChargeTotalCount = tvChargeTotalCount;
    this.tvItemAddress = tvItemAddress;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only shapes the root's LayoutParams during inflation; attaching is done by addView
   * below. With attachToParent true the parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static MapNearChargePileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_near_charge_pile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cl_content first and tv_item_name last. A layout missing both tv_charge_state and
   * tv_item_address reports tv_charge_state. A view of the wrong class under an id throws
   * ClassCastException at its typed assignment.
   */
  @NonNull
  public static MapNearChargePileItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.cl_content;
      androidx.constraintlayout.widget.ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.linear_not_use_tag;
      android.widget.LinearLayout linearNotUseTag = ViewBindings.findChildViewById(rootView, id);
      if (linearNotUseTag == null) {
        break missingId;
      }

      id = R.id.tv_charge_distance;
      android.widget.TextView tvChargeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDistance == null) {
        break missingId;
      }

      id = R.id.tv_charge_idle_count;
      lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeIdleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeIdleCount == null) {
        break missingId;
      }

      id = R.id.tv_charge_state;
      lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeState = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeState == null) {
        break missingId;
      }

      id = R.id.tv_charge_total_count;
      lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvChargeTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      lvcc.chargepile.cloud.framework.weights.NoPaddingTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new MapNearChargePileItemBinding((android.widget.LinearLayout) rootView, clContent,
          linearNotUseTag, tvChargeDistance, tvChargeIdleCount, tvChargeState, tvChargeTotalCount,
          tvItemAddress, tvItemName);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/tv_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
