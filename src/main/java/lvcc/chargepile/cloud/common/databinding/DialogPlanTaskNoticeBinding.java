/*
 * Implements ViewBinding by returning from getRoot the ConstraintLayout stored in its public,
 * non-final rootView field; the class holds nothing else.
 */
package lvcc.chargepile.cloud.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogPlanTaskNoticeBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
