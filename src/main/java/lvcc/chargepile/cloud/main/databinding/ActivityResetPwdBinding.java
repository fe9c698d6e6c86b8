/*
 * Binds the activity_reset_pwd layout, a ConstraintLayout root holding phone, verification-code
 * and two password inputs, their layouts and hint texts, a get-code text, a submit text and a
 * title bar. inflate builds the view tree and passes its root to bind. bind looks up all thirteen
 * child views by id and hands them to the constructor, which stores them in final fields. If any
 * lookup fails, bind throws before an instance exists, so a binding made through bind has every
 * field non-null.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.framework.weights.ClearEditText;
import lvcc.chargepile.cloud.framework.weights.ClearPwdEditText;
import lvcc.chargepile.cloud.main.R;

/**
 * getRoot returns the root with its concrete ConstraintLayout type rather than a plain View.
 */
public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotHintText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView getCodeText;

  /**
   * phoneInput and both password inputs use the project's ClearEditText and ClearPwdEditText
   * widgets, while verifyInput is a plain EditText. Each lookup result is cast to its declared
   * type, so the layout must declare matching classes or a ClassCastException is thrown.
   */
  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final LinearLayout phoneLoginVerifyLayout;

  @NonNull
  public final ClearPwdEditText pwdAgainInput;

  @NonNull
  public final LinearLayout pwdAgainLayout;

  @NonNull
  public final ClearPwdEditText pwdInput;

  @NonNull
  public final TextView pwdHintText;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText verifyInput;

  /**
   * Parameter order matches the order of the lookups in bind. A new view has to be added to the
   * fields, to this list and to the bind call together.
   */
  public ActivityResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotHintText, @NonNull TextView forgotText, @NonNull TextView getCodeText,
      @NonNull ClearEditText phoneInput, @NonNull LinearLayout phoneLoginVerifyLayout,
      @NonNull ClearPwdEditText pwdAgainInput, @NonNull LinearLayout pwdAgainLayout,
      @NonNull ClearPwdEditText pwdInput, @NonNull TextView pwdHintText,
      @NonNull LinearLayout pwdLayout, @NonNull TextView submitText, @NonNull TitleBar titleBar,
      @NonNull EditText verifyInput) {
    this.rootView = rootView;
    this.forgotHintText = forgotHintText;
    this.forgotText = forgotText;
    this.getCodeText = getCodeText;
    this.phoneInput = phoneInput;
    this.phoneLoginVerifyLayout = phoneLoginVerifyLayout;
    this.pwdAgainInput = pwdAgainInput;
    this.pwdAgainLayout = pwdAgainLayout;
    this.pwdInput = pwdInput;
    this.pwdHintText = pwdHintText;
    this.pwdLayout = pwdLayout;
    this.submitText = submitText;
    this.titleBar = titleBar;
    this.verifyInput = verifyInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is the
    // ConstraintLayout root even when a parent is given, and that root is what bind casts.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Where ids end in Tx or Ex, the fields end in Text or Input: forgotHintTx feeds
      // forgotHintText and pwdEx feeds pwdInput. id is assigned before each lookup so the failure
      // path can name the view.
      id = R.id.forgotHintTx;
      TextView forgotHintText = ViewBindings.findChildViewById(rootView, id);
      if (forgotHintText == null) {
        break missingId;
      }

      id = R.id.forgotTx;
      TextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.getCodeTx;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.phoneEx;
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneLoginVerifyLayout;
      LinearLayout phoneLoginVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginVerifyLayout == null) {
        break missingId;
      }

      // The two password inputs and their surrounding layouts have separate ids, pwdAgainEx and
      // pwdAgainLayout here and pwdEx and pwdLayout below, and each is checked on its own.
      id = R.id.pwdAgainEx;
      ClearPwdEditText pwdAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgainInput == null) {
        break missingId;
      }

      id = R.id.pwdAgainLayout;
      LinearLayout pwdAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgainLayout == null) {
        break missingId;
      }

      id = R.id.pwdEx;
      ClearPwdEditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.pwdHintTx;
      TextView pwdHintText = ViewBindings.findChildViewById(rootView, id);
      if (pwdHintText == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.submitTx;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verifyEx;
      EditText verifyInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyInput == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, forgotHintText, forgotText,
          getCodeText, phoneInput, phoneLoginVerifyLayout, pwdAgainInput, pwdAgainLayout, pwdInput,
          pwdHintText, pwdLayout, submitText, titleBar, verifyInput);
    }
    // id is still set to the first lookup that failed, and getResourceName gives its full resource
    // name for the message. The exception is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
