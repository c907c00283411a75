/*
 * Dagger factory that creates the BottomSheetApi service through NetworkUtilsKt.createService on
 * every get call, and throws if that call returns null.
 */
package com.application.edition.commons.bottomsheet;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

import dagger.internal.Factory;

public final class GenericBottomSheetModule_ProvidesGenericBottomSheetServiceFactory implements Factory {
    @Override
    public final Object get() {
        BottomSheetApi genericBottomSheetService = NetworkUtilsKt.createService(BottomSheetApi.class);
        Preconditions.checkNotNullFromProvides(genericBottomSheetService);
        return genericBottomSheetService;
    }
}
