package com.application.zomato.gooutandroid;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the component that outlives an activity's configuration changes; one per retained
 * activity scope.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DistrictSingletonComponent singletonComponent;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(DistrictSingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
