/*
 * Binds the item_personal_info_collect_footer layout, which is one bare View. bind performs no
 * lookup or cast and stores the same View as both rootView and dividerView, so it accepts a view
 * of any type.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lvcc.chargepile.cloud.main.R;

public final class ItemPersonalInfoCollectFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerView;

  public ItemPersonalInfoCollectFooterBinding(@NonNull View rootView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_info_collect_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectFooterBinding bind(@NonNull View rootView) {
    // The only check in bind; a non-null view of any type passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dividerView aliases the root, so changing its properties changes the root too.
    View dividerView = rootView;

    return new ItemPersonalInfoCollectFooterBinding(rootView, dividerView);
  }
}
