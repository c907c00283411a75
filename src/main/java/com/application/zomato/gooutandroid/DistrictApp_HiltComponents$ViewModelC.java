package com.application.zomato.gooutandroid;

/**
 * ViewModel-scoped component.
 */
public abstract class DistrictApp_HiltComponents$ViewModelC implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
