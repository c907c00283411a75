package com.application.zomato.gooutandroid;

/**
 * Builds a fragment's component from the parent components; it exposes no bindings of its own.
 */
public final class ViewModelComponentImpl implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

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

    /** The fragment components here read only their parents, so the fragment is not kept. */
    @Override
    public ViewModelComponentImpl fragment(androidx.fragment.app.Fragment fragment) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponentImpl, activityComponentImpl);
    }
}
