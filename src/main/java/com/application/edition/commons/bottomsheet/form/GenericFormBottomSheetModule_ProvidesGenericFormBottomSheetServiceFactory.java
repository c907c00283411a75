/*
 * Dagger provider that builds the GenericFormApi service with NetworkUtilsKt.createService on each
 * get, and rejects a null result through checkNotNullFromProvides.
 */
package com.application.edition.commons.bottomsheet.form;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

public final class GenericFormBottomSheetModule_ProvidesGenericFormBottomSheetServiceFactory implements Provider {
   @Override
   public final Object get() {
      GenericFormApi service = NetworkUtilsKt.createService(GenericFormApi.class);
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }
}
