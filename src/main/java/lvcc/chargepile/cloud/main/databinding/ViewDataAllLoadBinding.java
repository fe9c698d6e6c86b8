/*
 * Exposes a caller-assigned LinearLayout as the ViewBinding root; getRoot returns rootLayout
 * as-is, null until assigned.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDataAllLoadBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
