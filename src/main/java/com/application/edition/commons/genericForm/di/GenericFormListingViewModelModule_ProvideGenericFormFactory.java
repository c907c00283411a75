/*
 * Provider whose get() returns a new GenericFormHandlerImpl on each call, built with its
 * no-argument constructor, so callers never share an instance through it.
 */
package com.application.edition.commons.genericForm.di;

import com.application.edition.commons.genericForm.GenericFormHandlerImpl;

import dagger.internal.Provider;

public final class GenericFormListingViewModelModule_ProvideGenericFormFactory implements Provider {
  @Override
  public final Object get() {
    return new GenericFormHandlerImpl();
  }
}
