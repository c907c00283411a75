package com.application.zomato.gooutandroid;

/**
 * Component that outlives configuration changes of one activity.
 */
public abstract class DistrictApp_HiltComponents$ActivityRetainedC
        implements dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
        dagger.hilt.internal.a_2 {}
