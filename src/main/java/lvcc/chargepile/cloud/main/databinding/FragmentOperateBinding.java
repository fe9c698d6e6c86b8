/*
 * Binds the fragment_operate layout: its ConstraintLayout root, a ViewPager and a TabLayout.
 * inflate creates the layout and hands it to bind, which resolves both children by id and throws a
 * NullPointerException naming the first one that is missing. constraintLayout is the root itself,
 * not a looked-up child.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lvcc.chargepile.cloud.main.R;

public final class FragmentOperateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewPager operateViewPager;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ViewPager operateViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.operateViewPager = operateViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for the root's layout parameters; the attach is done below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing ViewPager or TabLayout can be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.operateViewPager;
      ViewPager operateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (operateViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentOperateBinding((ConstraintLayout) rootView, constraintLayout,
          operateViewPager, tabLayout);
    }
    // id holds whichever of operateViewPager or tabLayout failed, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
