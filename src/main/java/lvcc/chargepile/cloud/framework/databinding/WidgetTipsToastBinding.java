/*
 * Binds the widget_tips_toast layout: a FrameLayout root holding one text view, for a short
 * tip-style toast. Only the three-argument inflate exists, so callers always choose a parent and
 * whether to attach.
 */
package lvcc.chargepile.cloud.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.framework.R;

@SuppressWarnings("ALL")
public final class WidgetTipsToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tipToastText;

  public WidgetTipsToastBinding(@NonNull FrameLayout rootLayout, @NonNull TextView tipToastText) {
    this.rootLayout = rootLayout;
    this.tipToastText = tipToastText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so its FrameLayout type is kept; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_tips_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTipsToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child is looked up by id; if it is absent, the break leaves id set so
      // the exception below names it.
      id = R.id.tip_toast_txt;
      TextView tipToastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipToastText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout unchecked, so another root type throws ClassCastException
      // here.
      return new WidgetTipsToastBinding((FrameLayout) rootView, tipToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
