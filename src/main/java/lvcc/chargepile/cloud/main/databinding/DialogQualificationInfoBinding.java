/*
 * Binds a qualification-info dialog layout: a RelativeLayout root with a close icon, a go-income
 * row, a qualification content text, a select-qualification text and a submit text. bind resolves
 * these five children by id and stops at the first missing one with a NullPointerException naming
 * it. Otherwise it returns a binding built from the cast root and the found views.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class DialogQualificationInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Unlike the other children this is a LinearLayout, found from ll_go_income; the view with that
   * id must really be a LinearLayout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout goIncomeLayout;

  @NonNull
  public final TextView qualificationContentText;

  @NonNull
  public final TextView selectQualificationText;

  @NonNull
  public final TextView submitText;

  public DialogQualificationInfoBinding(@NonNull RelativeLayout root,
          @NonNull ImageView closeIcon, @NonNull LinearLayout goIncomeLayout,
          @NonNull TextView qualificationContentText, @NonNull TextView selectQualificationText,
          @NonNull TextView submitText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.goIncomeLayout = goIncomeLayout;
    this.qualificationContentText = qualificationContentText;
    this.selectQualificationText = selectQualificationText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogQualificationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; if iv_close and tv_submit were both missing, id would still hold
    // iv_close at the first break, and that name would be reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_go_income;
      LinearLayout goIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goIncomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_qualification_content;
      TextView qualificationContentText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationContentText == null) {
        break missingId;
      }

      id = R.id.tv_select_qualification;
      TextView selectQualificationText = ViewBindings.findChildViewById(rootView, id);
      if (selectQualificationText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      return new DialogQualificationInfoBinding((RelativeLayout) rootView, closeIcon, goIncomeLayout,
          qualificationContentText, selectQualificationText, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
