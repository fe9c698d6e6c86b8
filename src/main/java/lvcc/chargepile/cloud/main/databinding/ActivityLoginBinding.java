/*
 * Holds typed references to the 26 child views of the activity_login layout plus its
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by resource ID in a fixed order and stops at the first one not found, reporting its
 * resource name in a NullPointerException. Otherwise it passes every view, in parameter order, to
 * the constructor. The resulting object only stores references and never reassigns them, since
 * every field is final.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * The public constructor accepts any views and checks nothing at runtime; only bind ties every
 * field to one inflated tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView forgotPwdTx;

  @NonNull
  public final TextView getCodeTx;

  @NonNull
  public final TextView loginAgreeTx;

  @NonNull
  public final FrameLayout loginInputFrame;

  @NonNull
  public final TextView loginPhoneCursorTx;

  @NonNull
  public final TextView loginPhoneTitleTx;

  @NonNull
  public final TextView loginPwdCursorTx;

  @NonNull
  public final TextView loginPwdTitleTx;

  @NonNull
  public final TextView loginTx;

  @NonNull
  public final ClearEditText phoneEx;

  @NonNull
  public final LinearLayout phoneLinearLayout;

  @NonNull
  public final LinearLayout phoneLoginVerifyLayout;

  @NonNull
  public final EditText phoneVerifyEx;

  @NonNull
  public final LinearLayout protocolLayout;

  /**
   * pwdEx and phoneEx use the framework's own edit text types, so the layout must declare those
   * exact classes under these IDs, or bind fails with a ClassCastException on the assignment.
   */
  @NonNull
  public final ClearPwdEditText pwdEx;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final EditText pwdVerifyEx;

  @NonNull
  public final ImageView pwdVerifyImageView;

  @NonNull
  public final LinearLayout pwdVerifyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleConstraintLayout;

  @NonNull
  public final TextView titleInputTx;

  @NonNull
  public final TextView titleOperateTx;

  @NonNull
  public final LinearLayout userNameLayout;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull TextView forgotPwdTx,
      @NonNull TextView getCodeTx, @NonNull TextView loginAgreeTx,
      @NonNull FrameLayout loginInputFrame, @NonNull TextView loginPhoneCursorTx,
      @NonNull TextView loginPhoneTitleTx, @NonNull TextView loginPwdCursorTx,
      @NonNull TextView loginPwdTitleTx, @NonNull TextView loginTx, @NonNull ClearEditText phoneEx,
      @NonNull LinearLayout phoneLinearLayout, @NonNull LinearLayout phoneLoginVerifyLayout,
      @NonNull EditText phoneVerifyEx, @NonNull LinearLayout protocolLayout,
      @NonNull ClearPwdEditText pwdEx, @NonNull LinearLayout pwdLayout,
      @NonNull EditText pwdVerifyEx, @NonNull ImageView pwdVerifyImageView,
      @NonNull LinearLayout pwdVerifyLayout, @NonNull TextView title, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout titleConstraintLayout, @NonNull TextView titleInputTx,
      @NonNull TextView titleOperateTx, @NonNull LinearLayout userNameLayout) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.forgotPwdTx = forgotPwdTx;
    this.getCodeTx = getCodeTx;
    this.loginAgreeTx = loginAgreeTx;
    this.loginInputFrame = loginInputFrame;
    this.loginPhoneCursorTx = loginPhoneCursorTx;
    this.loginPhoneTitleTx = loginPhoneTitleTx;
    this.loginPwdCursorTx = loginPwdCursorTx;
    this.loginPwdTitleTx = loginPwdTitleTx;
    this.loginTx = loginTx;
    this.phoneEx = phoneEx;
    this.phoneLinearLayout = phoneLinearLayout;
    this.phoneLoginVerifyLayout = phoneLoginVerifyLayout;
    this.phoneVerifyEx = phoneVerifyEx;
    this.protocolLayout = protocolLayout;
    this.pwdEx = pwdEx;
    this.pwdLayout = pwdLayout;
    this.pwdVerifyEx = pwdVerifyEx;
    this.pwdVerifyImageView = pwdVerifyImageView;
    this.pwdVerifyLayout = pwdVerifyLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.titleConstraintLayout = titleConstraintLayout;
    this.titleInputTx = titleInputTx;
    this.titleOperateTx = titleOperateTx;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params but attach is false, so inflate returns the inflated root
    // itself; attaching by hand afterwards keeps that root for bind. A null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the validation; inflate adds none of its own.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and tells
    // the error path which lookup failed.
    int id;
    missingId: {
      // Lookups run top to bottom and each one assigns id first. The first null result jumps
      // straight past the constructor to the error path, so later IDs are never looked up.
      id = R.id.checkImageView;
      // findChildViewById searches below rootView, not rootView itself. The result type is
      // inferred from the variable, so a view of another class under this ID raises
      // ClassCastException here instead of the absent-view error.
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.forgotPwdTx;
      TextView forgotPwdTx = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdTx == null) {
        break missingId;
      }

      id = R.id.getCodeTx;
      TextView getCodeTx = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTx == null) {
        break missingId;
      }

      id = R.id.loginAgreeTx;
      TextView loginAgreeTx = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreeTx == null) {
        break missingId;
      }

      id = R.id.loginInputFrame;
      FrameLayout loginInputFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginInputFrame == null) {
        break missingId;
      }

      id = R.id.loginPhoneCursorTx;
      TextView loginPhoneCursorTx = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCursorTx == null) {
        break missingId;
      }

      id = R.id.loginPhoneTitleTx;
      TextView loginPhoneTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneTitleTx == null) {
        break missingId;
      }

      id = R.id.loginPwdCursorTx;
      TextView loginPwdCursorTx = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdCursorTx == null) {
        break missingId;
      }

      id = R.id.loginPwdTitleTx;
      TextView loginPwdTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdTitleTx == null) {
        break missingId;
      }

      id = R.id.loginTx;
      TextView loginTx = ViewBindings.findChildViewById(rootView, id);
      if (loginTx == null) {
        break missingId;
      }

      id = R.id.phoneEx;
      ClearEditText phoneEx = ViewBindings.findChildViewById(rootView, id);
      if (phoneEx == null) {
        break missingId;
      }

      id = R.id.phoneLinearLayout;
      LinearLayout phoneLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLinearLayout == null) {
        break missingId;
      }

      id = R.id.phoneLoginVerifyLayout;
      LinearLayout phoneLoginVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginVerifyLayout == null) {
        break missingId;
      }

      id = R.id.phoneVerifyEx;
      EditText phoneVerifyEx = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyEx == null) {
        break missingId;
      }

      id = R.id.protocolLayout;
      LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      // The lookup order only changes which view is reported when several are absent.
      id = R.id.pwdEx;
      ClearPwdEditText pwdEx = ViewBindings.findChildViewById(rootView, id);
      if (pwdEx == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.pwdVerifyEx;
      EditText pwdVerifyEx = ViewBindings.findChildViewById(rootView, id);
      if (pwdVerifyEx == null) {
        break missingId;
      }

      id = R.id.pwdVerifyImageView;
      ImageView pwdVerifyImageView = ViewBindings.findChildViewById(rootView, id);
      if (pwdVerifyImageView == null) {
        break missingId;
      }

      id = R.id.pwdVerifyLayout;
      LinearLayout pwdVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdVerifyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleConstraintLayout;
      // titleConstraintLayout is a second ConstraintLayout inside the root, bound separately from
      // rootView.
      ConstraintLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.titleInputTx;
      TextView titleInputTx = ViewBindings.findChildViewById(rootView, id);
      if (titleInputTx == null) {
        break missingId;
      }

      id = R.id.titleOperateTx;
      TextView titleOperateTx = ViewBindings.findChildViewById(rootView, id);
      if (titleOperateTx == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkImageView, forgotPwdTx,
          getCodeTx, loginAgreeTx, loginInputFrame, loginPhoneCursorTx, loginPhoneTitleTx,
          loginPwdCursorTx, loginPwdTitleTx, loginTx, phoneEx, phoneLinearLayout,
          phoneLoginVerifyLayout, phoneVerifyEx, protocolLayout, pwdEx, pwdLayout, pwdVerifyEx,
          pwdVerifyImageView, pwdVerifyLayout, title, titleBar, titleConstraintLayout,
          titleInputTx, titleOperateTx, userNameLayout);
    }
    // getResourceName turns the int ID into a readable name. For example, if loginTx alone is
    // absent, the lookups before it succeed, id equals R.id.loginTx, and the message ends with
    // id/loginTx.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
