package com.application.edition.commons.filters

/**
 * Supplier of one instance, as the generated injection factories of the filter and discovery
 * screens implement it.
 */
interface Factory<T> : dagger.internal.Factory<T>
