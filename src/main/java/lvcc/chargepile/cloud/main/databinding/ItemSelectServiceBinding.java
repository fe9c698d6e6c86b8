/*
 * Binds an item whose root is a single TextView; getRoot returns whatever a caller last assigned
 * to rootView.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectServiceBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
