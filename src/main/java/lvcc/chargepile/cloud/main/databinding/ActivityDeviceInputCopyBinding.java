/*
 * Exposes a RelativeLayout as the ViewBinding root; getRoot returns whatever the public rootView
 * field currently holds.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceInputCopyBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
