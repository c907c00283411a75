/*
 * Data binding mapper for this module that binds no layouts of its own and instead lists two other
 * mappers as dependencies, so binding lookups also reach the base adapters module and atomiclib.
 * The single-view lookup returns null unless tagIds maps the layout id, and the multi-view, tag
 * and BR-name lookups return null or 0 outright.
 */
package com.zomato.ui.snippet.commons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and filled nowhere in this class, so lookups here see no mapping.
     */
    public static final SparseIntArray tagIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any unmapped layout id leads to null.
        int mappedId = tagIds.get(layoutId);
        // Only a positive mapped id on a view without a tag reaches the throw below.
        if (mappedId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module is a merged data binding layout.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // 0 signals that this module knows no layout for the given tag.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // null signals that this module has no name for the given BR id.
        return null;
    }
}
