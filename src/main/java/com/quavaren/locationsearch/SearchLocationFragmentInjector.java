package com.quavaren.locationsearch;

/**
 * Empty type. generatedComponent()'s result is cast to it only to check the component type.
 */
public interface SearchLocationFragmentInjector {}
