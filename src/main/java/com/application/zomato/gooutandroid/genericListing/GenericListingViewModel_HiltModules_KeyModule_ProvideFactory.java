package com.application.zomato.gooutandroid.genericListing;

import dagger.internal.c_2;

public final class GenericListingViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
