/*
 * Binds the item_personal_info_collect_desc layout, which is a single TextView. bind does no child
 * lookup; it reuses the root as contentText, so both fields refer to the same TextView.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lvcc.chargepile.cloud.main.R;

public final class ItemPersonalInfoCollectDescBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView contentText;

  public ItemPersonalInfoCollectDescBinding(@NonNull TextView rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_info_collect_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectDescBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is rejected directly with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentText is the root object itself; a root that is not a TextView throws
    // ClassCastException here.
    TextView contentText = (TextView) rootView;

    return new ItemPersonalInfoCollectDescBinding((TextView) rootView, contentText);
  }
}
