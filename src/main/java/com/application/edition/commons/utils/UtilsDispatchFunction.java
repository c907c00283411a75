/*
 * Function0 lambdas selected by kind: kind 0 builds an ApiCallOnTapService through the shared
 * network helper, kinds 1 and 2 return Unit, and any other kind returns a Handler bound to the
 * main thread.
 */
package com.application.edition.commons.utils;

import android.os.Handler;
import android.os.Looper;

import com.application.edition.network.NetworkUtilsKt;
import com.application.zomato.eduikit.utils.ApiCallOnTapService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several small lambdas share this class; kind selects which body runs.
public final class UtilsDispatchFunction implements Function0 {
    public final int kind;

    public UtilsDispatchFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ApiCallOnTapService) NetworkUtilsKt.createService(ApiCallOnTapService.class);
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            // A new Handler is created on every invoke, so callers that need a single instance
            // must keep the result.
            default:
                int i = com.zomato.ui.lib.molecules.MoleculeView.DEFAULT_STATE;
                return new Handler(Looper.getMainLooper());
        }
    }
}
