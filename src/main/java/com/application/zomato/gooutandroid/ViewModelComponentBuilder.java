/*
 * Collects the parent components and a SavedStateHandle, then builds a ViewModelComponentImpl2
 * from them. ActivityComponentImpl creates a new builder on every getHiltInternalFactoryFactory
 * call.
 */
package com.application.zomato.gooutandroid;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final DistrictSingletonComponent singletonComponent;
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(DistrictSingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Stores the handle and returns this for chaining. savedStateHandle delegates here, so both
     * routes set the same field.
     */
    public final ViewModelComponentBuilder a(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        return a(savedStateHandle);
    }

    /** The view models here do not watch their own lifecycle, so it is not kept. */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // If no handle was set beforehand, null is passed on. Calling the setter again before
        // build replaces the earlier handle.
        return new ViewModelComponentImpl2(singletonComponent, activityRetainedComponentImpl, savedStateHandle);
    }
}
