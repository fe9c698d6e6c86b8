package lvcc.chargepile.cloud.imgselector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts of this module to bindings; both tables are empty, so every lookup here resolves to
 * 0 or null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table, so get returns 0 for any id and no layout is treated as tag-requiring.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The listed mappers are consulted as dependencies alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lvcc.chargepile.cloud.common.DataBinderMapperImpl());
    result.add(new lvcc.chargepile.cloud.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * <p>This method will return 0 if the tag is not found.</p>
   *
   * @param tag tag
   * @return id
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same as an unknown tag, so no map lookup runs.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * <p>This method will return <code>null</code> if there is nothing to bind.</p>
   *
   * @param bindingComponent DataBindingComponent
   * @param view View
   * @param localizedLayoutId int
   * @return Binder
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId) {
    // Check for tag existence
    if (tagRequiredIds.get(localizedLayoutId) > 0) {
      // Unreachable while tagRequiredIds is empty, since get returns 0 and the else branch runs.
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  /**
   * <p>This method will return <code>null</code> if there is nothing to bind.</p>
   *
   * @param bindingComponent DataBindingComponent
   * @param views View[]
   * @param layoutId int
   * @return Binder
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Check for tag existence
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; any other id gives null.
    return BrIds.brIdNames.get(localId);
  }
}
