/*
 * Binds a layout whose only view is its TextView root, exposing that view as both root and text.
 * bind makes no id lookups, so it never reports a missing view; it only rejects a null view and
 * casts the given view to TextView.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lvcc.chargepile.cloud.common.R;

public final class ItemAutoVerticalTextBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView text;

  public ItemAutoVerticalTextBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemAutoVerticalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoVerticalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_vertical_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoVerticalTextBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, since no id
    // search would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields reference the same TextView; a root of another type fails this cast with
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemAutoVerticalTextBinding((TextView) rootView, text);
  }
}
