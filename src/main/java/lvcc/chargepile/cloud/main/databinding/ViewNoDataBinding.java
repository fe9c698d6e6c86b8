/*
 * Binds a layout whose RelativeLayout root holds one text view for an empty-state message; bind
 * looks that view up by id and throws with its resource name when it is absent.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  public ViewNoDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With only one child, the labeled block exits only if tv_show_empty_message is not found.
   * Otherwise the root is cast to RelativeLayout, which throws ClassCastException for any other
   * root type.
   */
  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_show_empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      return new ViewNoDataBinding((RelativeLayout) rootView, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
