/*
 * Exposes a ConstraintLayout as the binding root, with getRoot returning whatever the public
 * rootView field currently holds.
 */
package lvcc.chargepile.cloud.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWashAdvSearchBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
