/*
 * Dagger factory that builds a new ModalFiltersViewModel on every get call.
 */
package com.application.edition.commons.filters;

import dagger.internal.Factory;

public final class ModalFiltersViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new ModalFiltersViewModel();
  }
}
