package com.application.zomato.gooutandroid;

/**
 * ViewModel-scoped component.
 */
public abstract class DistrictApp_HiltComponents$ViewModelC implements dagger.hilt.android.internal.lifecycle.b_2.c_2,
        dagger.hilt.internal.a_2 {}
