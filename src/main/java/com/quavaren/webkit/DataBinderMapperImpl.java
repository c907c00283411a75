/*
 * Data binding mapper that lists six dependency mappers and resolves no layout of its own: both
 * getDataBinder overloads return null, and getLayoutId and convertBrIdToString give 0 and null.
 */
package com.quavaren.webkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout id to tag count; SparseIntArray.get returns 0 for absent keys, so a layout with no
   * entry skips the tag check.
   */
  public static final SparseIntArray viewTagCounts = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.kits.zcommonscore.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.snippet.commons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A known layout requires its root view to carry a tag.
    if (viewTagCounts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No layout of this module is a merged data binding layout.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Returning 0 means no layout of this module matches the tag.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No binding id has a name here, for any localId.
    return null;
  }
}
