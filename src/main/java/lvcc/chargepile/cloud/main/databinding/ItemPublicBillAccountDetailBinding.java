/*
 * Binds the item_public_bill_account_detail layout: a FrameLayout root holding a header
 * LinearLayout and a list LinearLayout, each paired with a title and a value TextView. bind
 * resolves all six children by id in the order header container, list container, header title,
 * header value, list title, list value, stopping at the first absent one. Only a complete binding
 * is returned; otherwise a NullPointerException names the id that failed. inflate creates the tree
 * and optionally adds it to a parent before delegating to bind.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemPublicBillAccountDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailHeader;

  @NonNull
  public final LinearLayout detailList;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerValue;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView listValue;

  /**
   * The parameter order matches the lookup order in bind; the two containers come first, then the
   * four TextViews.
   */
  public ItemPublicBillAccountDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailHeader, @NonNull LinearLayout detailList,
      @NonNull TextView headerTitle, @NonNull TextView headerValue, @NonNull TextView listTitle,
      @NonNull TextView listValue) {
    this.rootView = rootView;
    this.detailHeader = detailHeader;
    this.detailList = detailList;
    this.headerTitle = headerTitle;
    this.headerValue = headerValue;
    this.listTitle = listTitle;
    this.listValue = listValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicBillAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.item_public_bill_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicBillAccountDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup searches the whole subtree, so the TextViews are found wherever they sit
      // inside the two containers.
      id = R.id.ll_detail_header;
      LinearLayout detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      // Checked before any TextView, so a layout missing both the list container and the list
      // value reports only ll_detail_list.
      id = R.id.ll_detail_list;
      LinearLayout detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_value;
      TextView headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      // Reached only when both containers and both header TextViews were found.
      id = R.id.tv_list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_value;
      TextView listValue = ViewBindings.findChildViewById(rootView, id);
      if (listValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemPublicBillAccountDetailBinding((FrameLayout) rootView, detailHeader,
          detailList, headerTitle, headerValue, listTitle, listValue);
    }
    // id still holds the failed lookup's id; if only tv_header_value is absent, the message ends
    // in id/tv_header_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
