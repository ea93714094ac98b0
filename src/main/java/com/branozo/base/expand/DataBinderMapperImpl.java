/*
 * Maps the expand_fgt_bottom_tab_segment layout to its binding class for the data-binding runtime.
 * getDataBinder checks the layout id and the root view's tag before it builds
 * ExpandFgtBottomTabSegmentBindingImpl. getLayoutId and convertBrIdToString answer reverse lookups
 * from the two nested tables. collectDependencies adds the base-adapters mapper so that its
 * lookups are consulted as well.
 */
package com.branozo.base.expand;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.expand.databinding.ExpandFgtBottomTabSegmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of the base library's expand part, written by hand in the generated shape. Its one
 * data-bound layout is the bottom tab page of BaseBottomTabSegmentFragment.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 here means
   * the layout is not handled.
   */
  private static final int LAYOUT_EXPANDFGTBOTTOMTABSEGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_fgt_bottom_tab_segment, LAYOUT_EXPANDFGTBOTTOMTABSEGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXPANDFGTBOTTOMTABSEGMENT: {
          // Only this exact tag builds the binding. Any other non-null tag throws.
          if ("layout/expand_fgt_bottom_tab_segment_0".equals(tag)) {
            return new ExpandFgtBottomTabSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_fgt_bottom_tab_segment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null. Otherwise the method still rejects an untagged first view,
    // but it builds no binding for any layout.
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
    // A tag missing from the table gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is known, as "_all". SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/expand_fgt_bottom_tab_segment_0", R.layout.expand_fgt_bottom_tab_segment);
    }
  }
}
