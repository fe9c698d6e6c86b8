/*
 * Exposes a ConstraintLayout as the binding root without inflating or looking up any views.
 */
package lvcc.chargepile.cloud.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCustomHintBinding implements ViewBinding {
  /**
   * Not final and assigned by no code here, so getRoot returns null until a caller sets it.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
