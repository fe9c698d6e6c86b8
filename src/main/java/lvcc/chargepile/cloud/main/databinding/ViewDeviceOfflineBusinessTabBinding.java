/*
 * Binds a two-tab layout (car wash and charging, each with a LinearLayout, an indicator view and a
 * text view) to typed fields, so callers reach its views without repeated lookups. The static bind
 * method finds each child by id, throws on the first one absent, and passes all of them to the
 * constructor; getRoot returns the same root that bind was given.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ViewDeviceOfflineBusinessTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout tabCarWash;

  @NonNull
  public final View tabCarWashIndicator;

  @NonNull
  public final TextView tabCarWashText;

  @NonNull
  public final LinearLayout tabCharging;

  @NonNull
  public final View tabChargingIndicator;

  @NonNull
  public final TextView tabChargingText;

  public ViewDeviceOfflineBusinessTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout tabCarWash,
      @NonNull View tabCarWashIndicator, @NonNull TextView tabCarWashText,
      @NonNull LinearLayout tabCharging, @NonNull View tabChargingIndicator,
      @NonNull TextView tabChargingText) {
    this.rootView = rootView;
    this.container = container;
    this.tabCarWash = tabCarWash;
    this.tabCarWashIndicator = tabCarWashIndicator;
    this.tabCarWashText = tabCarWashText;
    this.tabCharging = tabCharging;
    this.tabChargingIndicator = tabChargingIndicator;
    this.tabChargingText = tabChargingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the six children in a fixed order, and the first lookup that returns null ends the
   * labeled block with id still set to that child's id. A root that is not a LinearLayout makes
   * the first cast throw ClassCastException before any lookup.
   */
  @NonNull
  public static ViewDeviceOfflineBusinessTabBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a view is
    // missing.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tabCarWash;
      LinearLayout tabCarWash = ViewBindings.findChildViewById(rootView, id);
      if (tabCarWash == null) {
        break missingId;
      }

      id = R.id.tabCarWashIndicator;
      View tabCarWashIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabCarWashIndicator == null) {
        break missingId;
      }

      id = R.id.tabCarWashText;
      TextView tabCarWashText = ViewBindings.findChildViewById(rootView, id);
      if (tabCarWashText == null) {
        break missingId;
      }

      id = R.id.tabCharging;
      LinearLayout tabCharging = ViewBindings.findChildViewById(rootView, id);
      if (tabCharging == null) {
        break missingId;
      }

      id = R.id.tabChargingIndicator;
      View tabChargingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabChargingIndicator == null) {
        break missingId;
      }

      id = R.id.tabChargingText;
      TextView tabChargingText = ViewBindings.findChildViewById(rootView, id);
      if (tabChargingText == null) {
        break missingId;
      }

      return new ViewDeviceOfflineBusinessTabBinding((LinearLayout) rootView, container, tabCarWash,
          tabCarWashIndicator, tabCarWashText, tabCharging, tabChargingIndicator, tabChargingText);
    }
    // Turns the numeric id into its resource name so the message names the missing view; for
    // example, an absent tabCarWashText makes the message end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
