/*
 * Wraps a LinearLayout root for a floating view; rootView is public and mutable, and stays null
 * until a caller assigns it.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FloatAdvViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
