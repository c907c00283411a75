package com.application.zomato.gooutandroid.mdp;

import androidx.appcompat.widget.N;

import com.application.edition.network.NetworkUtilsKt;

public final class MDPModule_ProvidesMDPServiceFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        // Builds the service proxy from the shared network setup.
        MDPService mdpService = NetworkUtilsKt.createService(MDPService.class);
        // Checks the result is present before it is returned.
        N.a(mdpService);
        return mdpService;
    }
}
