package com.application.zomato.gooutandroid;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity from its retained and singleton parents.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    private final DistrictSingletonComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    private Activity activity;

    public ActivityCBuilder(DistrictSingletonComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponentImpl, activity);
    }
}
