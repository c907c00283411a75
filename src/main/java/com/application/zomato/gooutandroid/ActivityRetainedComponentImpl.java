/*
 * Component that outlives individual activity instances. It gives each new ActivityCBuilder the
 * singleton graph and itself, and it exposes one cached retained lifecycle.
 */
package com.application.zomato.gooutandroid;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;


public final class ActivityRetainedComponentImpl extends DistrictApp_HiltComponents.ActivityRetainedC {

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final DistrictSingletonComponent singletonComponent;
    public final dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedLifecycleProvider;

    public ActivityRetainedComponentImpl(DistrictSingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // a_2 wraps the provider, so getActivityRetainedLifecycle is expected to return the same
        // RetainedLifecycleImpl on each call within this component.
        this.retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedLifecycleProvider<>());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, and the activity components it makes all share this
        // retained component as their parent.
        return new ActivityCBuilder(this.singletonComponent, this.activityRetainedComponentImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.retainedLifecycleProvider.get();
    }

    /**
     * Every get() creates a new RetainedLifecycleImpl, so the sharing comes only from the
     * DoubleCheck wrapper set up in the constructor.
     */
    public static final class RetainedLifecycleProvider<T> implements dagger.internal.Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
