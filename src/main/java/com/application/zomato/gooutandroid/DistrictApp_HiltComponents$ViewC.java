package com.application.zomato.gooutandroid;

/**
 * View-scoped component with only the base contract.
 */
public abstract class DistrictApp_HiltComponents$ViewC implements dagger.hilt.internal.GeneratedComponent {}
