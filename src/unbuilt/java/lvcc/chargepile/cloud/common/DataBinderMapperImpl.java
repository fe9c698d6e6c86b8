/*
 * Maps layout resource ids and layout tags to the data-binding classes this module provides, and
 * lists other mappers for the rest. Only layout_normal_recyclerview is known here. getDataBinder
 * turns its R id into local constant 1, checks the root's tag and builds
 * LayoutNormalRecyclerviewBindingImpl. getLayoutId does the reverse, from tag to layout id, and
 * convertBrIdToString maps binding field ids to names.
 */
package lvcc.chargepile.cloud.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lvcc.chargepile.cloud.common.databinding.LayoutNormalRecyclerviewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTNORMALRECYCLERVIEW = 1;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so 0 stands for a layout this class does not
   * handle and the local constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recyclerview, LAYOUT_LAYOUTNORMALRECYCLERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base-adapter mapper and the framework module's mapper, which cover layouts not
    // listed in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lvcc.chargepile.cloud.framework.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the lookup yields 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTNORMALRECYCLERVIEW: {
          // The tag must match the one recorded for the layout's root; any other non-null tag
          // throws IllegalArgumentException naming what was received.
          if ("layout/layout_normal_recyclerview_0".equals(tag)) {
            return new LayoutNormalRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root layouts only the first view's tag is checked, and null is returned for every
    // layout in this class.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_normal_recyclerview_0", R.layout.layout_normal_recyclerview);
    }
  }
}
