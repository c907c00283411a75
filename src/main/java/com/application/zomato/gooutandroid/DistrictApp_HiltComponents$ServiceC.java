package com.application.zomato.gooutandroid;

/**
 * Service-scoped component with only the base contract.
 */
public abstract class DistrictApp_HiltComponents$ServiceC implements dagger.hilt.internal.GeneratedComponent {}
