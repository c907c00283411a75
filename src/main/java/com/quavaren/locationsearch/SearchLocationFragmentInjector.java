package com.quavaren.locationsearch;

/**
 * Empty type. B1()'s result is cast to it only to check the component type.
 */
public interface SearchLocationFragmentInjector {}
