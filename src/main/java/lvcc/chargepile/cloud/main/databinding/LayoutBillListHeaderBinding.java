/*
 * Only exposes a LinearLayout through getRoot. The field is public and non-final, so its value is
 * whatever code outside this class assigns.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBillListHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
