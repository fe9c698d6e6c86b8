/*
 * Maps layout ids and binding-resource ids for data binding in this module, and delegates to the
 * library's base-adapters mapper through collectDependencies. Its lookup tables hold no layouts:
 * tagRequiredFlags and LayoutIdMap are empty, and BrIdMap maps only id 0. So getDataBinder returns
 * null, getLayoutId returns 0, and only id 0 resolves to a name. The framework can then fall
 * through to the dependency mapper for anything real.
 */
package lvcc.chargepile.cloud.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with the empty table tagFlag is 0,
        // the tag check is skipped and null is returned.
        int tagFlag = tagRequiredFlags.get(layoutId);
        if (tagFlag > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty view array returns null before any lookup, which keeps view[0] from
        // being read out of range.
        if (view != null && view.length != 0) {
            int tagFlag = tagRequiredFlags.get(layoutId);
            if (tagFlag > 0 && view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag missing from layoutIds give 0; the null check comes first
        // because the map lookup itself is not guarded.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVar = LayoutIdMap.layoutIds.get(tag);
            if (tmpVar == null) {
                return 0;
            } else {
                int layoutId = tmpVar;
                return layoutId;
            }
        }
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for an unmapped key, so only 0 yields a name ("_all"), and
        // any other id yields null.
        return BrIdMap.brNames.get(brId);
    }

    public static final SparseIntArray tagRequiredFlags = new SparseIntArray(0);

    public static class BrIdMap {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
