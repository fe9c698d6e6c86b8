/*
 * Binds the activity_sdk_share_list layout, whose LinearLayout root is the only view it exposes.
 * No child is looked up by id, so bind just wraps the root it is given.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lvcc.chargepile.cloud.main.R;

public final class ActivitySdkShareListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivitySdkShareListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdkShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The root is attached by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sdk_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkShareListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is rejected here, and a root
    // that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySdkShareListBinding((LinearLayout) rootView);
  }
}
