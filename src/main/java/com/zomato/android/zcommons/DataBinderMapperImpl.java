package com.zomato.android.zcommons;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the commons module, which the app's mappers list as a dependency. The
 * module's layouts use view binding only, so no layout maps to a data binding here; its own
 * dependencies are the base adapters, the commons core kit and the UI kit.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zomato.kits.zcommonscore.DataBinderMapperImpl());
        result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        return result;
    }
}
