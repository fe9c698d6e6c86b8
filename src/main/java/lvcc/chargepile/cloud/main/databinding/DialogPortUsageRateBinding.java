/*
 * Binds a port usage-rate dialog layout: a confirm button, a close icon, a data container, a
 * calculation-rules title and text, a dialog title, and three port counts (free, occupied, total).
 * Besides bind, the class can inflate R.layout.dialog_port_usage_rate itself; both inflate
 * overloads end in bind. bind resolves the nine children by id and builds the binding from the
 * root and those views. The fields are final, so a binding always refers to the one tree it was
 * built from.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogPortUsageRateBinding implements ViewBinding {
  /**
   * Set from the inflated or given root view by a cast, so the layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout dataViewRoot;

  @NonNull
  public final TextView calculationRulesText;

  @NonNull
  public final TextView calculationRulesTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView portFreeText;

  @NonNull
  public final TextView portOccupyText;

  @NonNull
  public final TextView portTotalText;

  public DialogPortUsageRateBinding(@NonNull LinearLayout root,
          @NonNull TextView confirmButton, @NonNull ImageView closeIcon,
          @NonNull LinearLayout dataViewRoot, @NonNull TextView calculationRulesText,
          @NonNull TextView calculationRulesTitle, @NonNull TextView titleText,
          @NonNull TextView portFreeText, @NonNull TextView portOccupyText,
          @NonNull TextView portTotalText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.dataViewRoot = dataViewRoot;
    this.calculationRulesText = calculationRulesText;
    this.calculationRulesTitle = calculationRulesTitle;
    this.titleText = titleText;
    this.portFreeText = portFreeText;
    this.portOccupyText = portOccupyText;
    this.portTotalText = portTotalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating without a parent: the root's layout parameters are then not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static DialogPortUsageRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPortUsageRateBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and then adds the view by hand when asked; passing
    // parent still lets the root's layout parameters be built for that parent. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View rootView = inflater.inflate(R.layout.dialog_port_usage_rate, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // bind runs after any addView, so a missing child view throws while the view is already
    // attached to parent.
    return bind(rootView);
  }

  @NonNull
  public static DialogPortUsageRateBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose view is not found stays in id at the break; if tv_port_free and
    // tv_port_total were both absent, the message would name tv_port_free, which is looked up
    // earlier.
    missingId: {
      id = R.id.btn_dialog_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_data_view_root;
      LinearLayout dataViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataViewRoot == null) {
        break missingId;
      }

      id = R.id.tv_calculation_rules_str;
      TextView calculationRulesText = ViewBindings.findChildViewById(rootView, id);
      if (calculationRulesText == null) {
        break missingId;
      }

      id = R.id.tv_calculation_rules_title;
      TextView calculationRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (calculationRulesTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_port_free;
      TextView portFreeText = ViewBindings.findChildViewById(rootView, id);
      if (portFreeText == null) {
        break missingId;
      }

      id = R.id.tv_port_occupy;
      TextView portOccupyText = ViewBindings.findChildViewById(rootView, id);
      if (portOccupyText == null) {
        break missingId;
      }

      id = R.id.tv_port_total;
      TextView portTotalText = ViewBindings.findChildViewById(rootView, id);
      if (portTotalText == null) {
        break missingId;
      }

      return new DialogPortUsageRateBinding((LinearLayout) rootView, confirmButton, closeIcon,
          dataViewRoot, calculationRulesText, calculationRulesTitle, titleText, portFreeText,
          portOccupyText, portTotalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
