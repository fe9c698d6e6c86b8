/*
 * Holds a LinearLayout root that callers assign directly to the public field; getRoot returns
 * whatever is stored there.
 */
package lvcc.chargepile.cloud.map.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBubbleBinding implements ViewBinding {
  @NonNull
  public android.widget.LinearLayout rootView;

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
}
