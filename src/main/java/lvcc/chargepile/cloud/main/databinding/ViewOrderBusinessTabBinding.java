/*
 * Binds a two-tab layout (car wash and charging, each with a LinearLayout, an indicator view and a
 * text view) to typed fields. bind finds the six children by id in order, throws with the resource
 * name of the first missing one, and builds the binding; getRoot returns the root layout. It
 * matches the offline tab binding above, except that container is the last constructor argument
 * instead of the second.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ViewOrderBusinessTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Holds the root itself, not a child, so it and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Argument order matters here: tabCarWash and tabCharging are both LinearLayout, and the two
   * indicator and two text arguments share types, so swapping any such pair still compiles but
   * binds the wrong views.
   */
  public ViewOrderBusinessTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabCarWash, @NonNull View tabCarWashIndicator,
      @NonNull TextView tabCarWashText, @NonNull LinearLayout tabCharging,
      @NonNull View tabChargingIndicator, @NonNull TextView tabChargingText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.tabCarWash = tabCarWash;
    this.tabCarWashIndicator = tabCarWashIndicator;
    this.tabCarWashText = tabCarWashText;
    this.tabCharging = tabCharging;
    this.tabChargingIndicator = tabChargingIndicator;
    this.tabChargingText = tabChargingText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderBusinessTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast comes after all lookups, so a root of another type passes every null check first
      // and only then fails with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new ViewOrderBusinessTabBinding((LinearLayout) rootView, tabCarWash, tabCarWashIndicator,
          tabCarWashText, tabCharging, tabChargingIndicator, tabChargingText, container);
    }
    // Reached only through a break, so id holds the first child that was null; for example, it
    // holds R.id.tabCharging if the three car wash views were found but tabCharging was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
