/*
 * Binds the item_personal_info_collect_scenario layout, a LinearLayout root with two TextViews for
 * a count and a name. bind checks tvScenarioCount first and then tvScenarioName, throwing with the
 * resource name of the first one absent, and inflate only creates and optionally attaches the tree
 * before calling bind.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.main.R;

public final class ItemPersonalInfoCollectScenarioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scenarioCount;

  @NonNull
  public final TextView scenarioName;

  public ItemPersonalInfoCollectScenarioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scenarioCount, @NonNull TextView scenarioName) {
    this.rootView = rootView;
    this.scenarioCount = scenarioCount;
    this.scenarioName = scenarioName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoCollectScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_personal_info_collect_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoCollectScenarioBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The field names drop the tv prefix of the ids, so when searching for the id in the layout
      // use R.id.tvScenarioCount, not the field name.
      id = R.id.tvScenarioCount;
      TextView scenarioCount = ViewBindings.findChildViewById(rootView, id);
      if (scenarioCount == null) {
        break missingId;
      }

      id = R.id.tvScenarioName;
      TextView scenarioName = ViewBindings.findChildViewById(rootView, id);
      if (scenarioName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new ItemPersonalInfoCollectScenarioBinding((LinearLayout) rootView, scenarioCount,
          scenarioName);
    }
    // With both TextViews absent, id still holds R.id.tvScenarioCount because the search stopped
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
