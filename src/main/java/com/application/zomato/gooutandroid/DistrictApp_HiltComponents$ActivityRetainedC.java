package com.application.zomato.gooutandroid;

/**
 * Component that outlives configuration changes of one activity.
 */
public abstract class DistrictApp_HiltComponents$ActivityRetainedC
        implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
