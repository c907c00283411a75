package com.application.zomato.gooutandroid;

import androidx.lifecycle.SavedStateHandle;

/**
 * The SavedStateHandle must be set through a() before the view model component is built from this
 * builder.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.a_2 {

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final DistrictSingletonComponent singletonComponent;
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(DistrictSingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelComponentBuilder a(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }
}
