/*
 * Dagger provider that creates a new RemindMeApiService on each get through
 * RetrofitHelper.createService, passing EditionProto as the second argument. A null result is
 * rejected by checkNotNullFromProvides before it is returned.
 */
package com.application.edition.commons.bottomsheet.remindme;

import dagger.internal.Preconditions;

import com.zomato.commons.network.retrofit.RetrofitHelper;

public final class RemindMeModule_ProvidesRemindMeServiceFactory implements dagger.internal.Provider {

  public RemindMeModule_ProvidesRemindMeServiceFactory(
      ) {
  }

  @Override
  public final Object get() {

    RemindMeApiService remindMeService = RetrofitHelper.createService(RemindMeApiService.class, "EditionProto");
    Preconditions.checkNotNullFromProvides(remindMeService);
    return remindMeService;
  }
}
