/*
 * Exposes a ConstraintLayout root through ViewBinding; the root sits in a public, non-final field
 * that callers assign directly, and getRoot returns it as currently set.
 */
package lvcc.chargepile.cloud.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 自定义气泡提示框布局视图绑定类。
 * <p>
 * 根布局为 ConstraintLayout。
 */
public final class LayoutCustomPopupTipBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
