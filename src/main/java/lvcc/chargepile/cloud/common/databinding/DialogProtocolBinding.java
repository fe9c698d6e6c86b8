/*
 * Implements ViewBinding by handing back from getRoot the LinearLayout stored in its public,
 * non-final rootView field.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
