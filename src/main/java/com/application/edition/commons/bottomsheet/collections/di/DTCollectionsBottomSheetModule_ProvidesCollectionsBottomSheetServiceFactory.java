/*
 * Dagger provider that builds the CollectionsBottomSheetApi service through
 * NetworkUtilsKt.createService each time get is called, and rejects a null result instead of
 * returning it.
 */
package com.application.edition.commons.bottomsheet.collections.di;

import dagger.internal.Preconditions;

import com.application.edition.commons.bottomsheet.collections.CollectionsBottomSheetApi;
import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Provider;

public final class DTCollectionsBottomSheetModule_ProvidesCollectionsBottomSheetServiceFactory implements Provider {
   @Override
   public final Object get() {
      CollectionsBottomSheetApi service = NetworkUtilsKt.createService(CollectionsBottomSheetApi.class);
      // The created service is passed to Preconditions.checkNotNullFromProvides before it is returned.
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }
}
