package com.application.edition.commons.genericForm.di;

import com.application.edition.commons.genericForm.GenericFormHandlerImpl;

import dagger.internal.c_2;

/**
 * Returns a new GenericFormHandlerImpl on every get().
 */
public final class GenericFormListingViewModelModule_ProvideGenericFormFactory implements c_2 {
  @Override
  public final Object get() {
    return new GenericFormHandlerImpl();
  }
}
