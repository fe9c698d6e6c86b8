/*
 * Binds a tree the caller has already inflated, whose root must be a LinearLayout, to its single
 * tv_save TextView; if that child is absent, it throws a NullPointerException naming tv_save.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class DialogSavePhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSave;

  public DialogSavePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePhotoBinding bind(@NonNull View rootView) {
    // Set to R.id.tv_save before the search, so the failure message can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only if tv_save was found; the cast fails with ClassCastException when the root is
      // not a LinearLayout.
      return new DialogSavePhotoBinding((LinearLayout) rootView, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
