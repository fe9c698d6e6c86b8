/*
 * Exposes a LinearLayout root through the ViewBinding interface; getRoot returns whatever view the
 * public rootView field currently holds.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityNoMoreViewBinding implements ViewBinding {
  @NonNull public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
