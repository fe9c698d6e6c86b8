/*
 * Gives typed access to the read status text, tip image and ConstraintLayout root of
 * dialog_community_tip. inflate builds the tree and delegates to bind, which resolves iv_read and
 * tipImage by id. bind reuses the root as container, so rootView and container share one object.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class DialogCommunityTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView tipImage;

  public DialogCommunityTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView readStatus, @NonNull ConstraintLayout container,
      @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.readStatus = readStatus;
    this.container = container;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; when requested, the root is
    // added to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_community_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_read;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when tipImage is also absent.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      return new DialogCommunityTipBinding((ConstraintLayout) rootView, readStatus, container,
          tipImage);
    }
    // Reached only by a break, with id holding R.id.iv_read or R.id.tipImage, whichever lookup
    // failed first; getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
