/*
 * Wraps a LinearLayout root as a ViewBinding; rootLayout is public, non-final, and must be
 * assigned before getRoot is used.
 */
package lvcc.chargepile.cloud.framework.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class LayoutLoadingHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
