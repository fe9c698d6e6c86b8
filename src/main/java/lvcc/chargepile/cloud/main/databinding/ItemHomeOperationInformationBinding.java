/*
 * Binds an item_home_operation_information view: a LinearLayout root with a name text, a "more"
 * text and a nested RecyclerView. inflate creates the tree and hands it to bind. bind finds the
 * three children in the order list, more, name, and fails on the first that is absent.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemHomeOperationInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the view is held. Nothing in this class sets an adapter or layout manager on it, so the
   * caller must supply both before rows appear.
   */
  @NonNull
  public final RecyclerView rvItemListView;

  @NonNull
  public final TextView tvItemMore;

  @NonNull
  public final TextView tvItemName;

  public ItemHomeOperationInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemListView, @NonNull TextView tvItemMore,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rvItemListView = rvItemListView;
    this.tvItemMore = tvItemMore;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOperationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root is returned for bind; the parent only provides layout
    // parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_operation_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOperationInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rv_item_list_view;
      RecyclerView rvItemListView = ViewBindings.findChildViewById(rootView, id);
      if (rvItemListView == null) {
        break missingId;
      }

      id = R.id.tv_item_more;
      TextView tvItemMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all three children are found, so a root of another
      // type shows up as ClassCastException.
      return new ItemHomeOperationInformationBinding((LinearLayout) rootView, rvItemListView,
          tvItemMore, tvItemName);
    }
    // For example, if tv_item_more is missing, id was last set to R.id.tv_item_more, and
    // tv_item_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
