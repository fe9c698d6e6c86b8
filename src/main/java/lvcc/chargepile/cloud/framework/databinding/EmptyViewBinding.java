/*
 * Wraps a RelativeLayout root as a ViewBinding; rootLayout is public and unset until a caller
 * assigns it, with no constructor.
 */
package lvcc.chargepile.cloud.framework.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
