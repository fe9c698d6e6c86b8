/*
 * Binds a LinearLayout that holds a single text view. A one-argument inflate builds it detached,
 * and a three-argument one can attach it to a parent. Both routes end in bind, which finds the
 * text view by id or throws naming it.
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

public final class BillNoMoreViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFootText;

  public BillNoMoreViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFootText) {
    this.rootView = rootView;
    this.tvFootText = tvFootText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillNoMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created without layout params from any container
    // and is never attached; the caller adds it wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillNoMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_no_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillNoMoreViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tv_foot_text;
      TextView tvFootText = ViewBindings.findChildViewById(rootView, id);
      if (tvFootText == null) {
        break missingId;
      }

      // Only tv_foot_text is required, and the root itself must be a LinearLayout for this cast to
      // succeed.
      return new BillNoMoreViewBinding((LinearLayout) rootView, tvFootText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
