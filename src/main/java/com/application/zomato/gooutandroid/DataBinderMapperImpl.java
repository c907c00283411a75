/*
 * Data binding mapper for this module that registers no layouts itself. Its layout ID table starts
 * empty, so layout, tag and ID lookups give null or 0, and real bindings come from the seven
 * mappers returned by collectDependencies. getDataBinder throws only when a layout ID is present
 * in the table and the view has no tag.
 */
package com.application.zomato.gooutandroid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven dependency mappers added below.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.quavaren.webkit.DataBinderMapperImpl());
        arrayList.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        arrayList.add(new com.zomato.kits.zcommonscore.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.lib.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.snippet.commons.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for an absent key, so any ID not in the table yields null
        // before the tag is examined.
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // No layout of this module is a merged data binding layout.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Every tag maps to 0, meaning no layout of this module is known by tag.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // No binding ID has a name here, so every ID gives null.
        return null;
    }
}
