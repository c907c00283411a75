package com.application.zomato.gooutandroid;

/**
 * Component for views created inside fragments.
 */
public abstract class DistrictApp_HiltComponents$ViewWithFragmentC implements dagger.hilt.internal.GeneratedComponent {}
