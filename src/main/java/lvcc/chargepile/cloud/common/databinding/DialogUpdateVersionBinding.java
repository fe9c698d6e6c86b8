/*
 * Binds the dialog_update_version layout, rooted in a ConstraintLayout, to a NestedScrollView and
 * five TextViews covering the version title, version name, update content, an update button and a
 * next-update option. The inflate overloads create the tree and hand it to bind. bind looks up the
 * six children by id in a set order and builds the binding only when all are found. The first
 * missing child ends the lookups with a NullPointerException naming that child's resource.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nextUpdateTx;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateContentTx;

  @NonNull
  public final TextView versionNameTx;

  @NonNull
  public final TextView versionTitleTx;

  /**
   * Only stores the references; bind calls it after checking that every view is non-null.
   */
  public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextUpdateTx, @NonNull NestedScrollView scrollContent,
      @NonNull TextView updateBtn, @NonNull TextView updateContentTx,
      @NonNull TextView versionNameTx, @NonNull TextView versionTitleTx) {
    this.rootView = rootView;
    this.nextUpdateTx = nextUpdateTx;
    this.scrollContent = scrollContent;
    this.updateBtn = updateBtn;
    this.updateContentTx = updateContentTx;
    this.versionNameTx = versionNameTx;
    this.versionTitleTx = versionTitleTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params for
    // the root; the inflated root, not the parent, is then bound.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups go in a fixed order, with id recorded before each one, so a break names the first
    // absent view. For example, if updateBtn is missing, nextUpdateTx and scroll_content were
    // found, id equals R.id.updateBtn, and the last three views are never searched.
    missingId: {
      id = R.id.nextUpdateTx;
      TextView nextUpdateTx = ViewBindings.findChildViewById(rootView, id);
      if (nextUpdateTx == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateContentTx;
      TextView updateContentTx = ViewBindings.findChildViewById(rootView, id);
      if (updateContentTx == null) {
        break missingId;
      }

      id = R.id.versionNameTx;
      TextView versionNameTx = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTx == null) {
        break missingId;
      }

      id = R.id.versionTitleTx;
      TextView versionTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (versionTitleTx == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, nextUpdateTx, scrollContent,
          updateBtn, updateContentTx, versionNameTx, versionTitleTx);
    }
    // Resolves the recorded id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
