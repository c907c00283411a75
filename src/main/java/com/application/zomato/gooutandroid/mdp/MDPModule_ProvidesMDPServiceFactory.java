/*
 * Provider that builds an MDPService through NetworkUtilsKt.createService on every get call and
 * rejects a null result before returning it.
 */
package com.application.zomato.gooutandroid.mdp;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;

public final class MDPModule_ProvidesMDPServiceFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        MDPService mdpService = NetworkUtilsKt.createService(MDPService.class);
        Preconditions.checkNotNullFromProvides(mdpService);
        return mdpService;
    }
}
