package com.application.zomato.gooutandroid;

/**
 * Holds only the parent components; it exposes no bindings of its own.
 */
public final class ViewModelComponentImpl {

    public final ActivityComponentImpl activityComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final DistrictSingletonComponent singletonComponent;

    /**
     * Parameter order (singleton, retained, activity) differs from the field order. Callers pass
     * arguments by position, so keep them matching.
     */
    public ViewModelComponentImpl(DistrictSingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
    }
}
