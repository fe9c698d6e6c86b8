/*
 * Binds the views of the activity_agreement_history_layout layout, a card, an empty-state view, a
 * list and a title bar, to typed final fields under a LinearLayout root. inflate creates the
 * layout and passes the root to bind, which may also be called on a root inflated elsewhere. bind
 * resolves the four children by id. It throws if one is absent, so a returned instance always has
 * all fields set.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.EmptyDataView;
import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.main.R;

public final class ActivityAgreementHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityAgreementHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvContent, @NonNull EmptyDataView emptyView,
      @NonNull RecyclerView rvHistoryList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.emptyView = emptyView;
    this.rvHistoryList = rvHistoryList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_agreement_history_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early reports the id of the first missing view.
    missingId: {
      // The lookup order cv_content, empty_view, rv_history_list, title_bar decides which id is
      // reported when several are missing.
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_history_list;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAgreementHistoryLayoutBinding((LinearLayout) rootView, cvContent, emptyView,
          rvHistoryList, titleBar);
    }
    // If title_bar is the only absent id, the three earlier lookups succeed and the message ends
    // with package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
