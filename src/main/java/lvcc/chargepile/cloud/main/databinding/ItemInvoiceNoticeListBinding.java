/*
 * Binds an item_invoice_notice_list row: a LinearLayout root with three text views for content,
 * time and a sign. inflate creates the row and passes it to bind. bind looks up contentTx,
 * inTimeTx and signTx in turn, and the constructor receives them only when all three were found.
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

public final class ItemInvoiceNoticeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentTx;

  @NonNull
  public final TextView inTimeTx;

  @NonNull
  public final TextView signTx;

  public ItemInvoiceNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTx, @NonNull TextView inTimeTx, @NonNull TextView signTx) {
    this.rootView = rootView;
    this.contentTx = contentTx;
    this.inTimeTx = inTimeTx;
    this.signTx = signTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root, not the parent, reaches bind; attaching by hand on the next
    // line requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceNoticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.contentTx;
      TextView contentTx = ViewBindings.findChildViewById(rootView, id);
      if (contentTx == null) {
        break missingId;
      }

      id = R.id.inTimeTx;
      TextView inTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTx == null) {
        break missingId;
      }

      id = R.id.signTx;
      TextView signTx = ViewBindings.findChildViewById(rootView, id);
      if (signTx == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, and only after
      // all three lookups pass.
      return new ItemInvoiceNoticeListBinding((LinearLayout) rootView, contentTx, inTimeTx, signTx);
    }
    // For example, a layout without signTx leaves id at R.id.signTx, so the exception names that
    // view after the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
