/*
 * Wraps one of two unrelated mappings as a Kotlin one-argument function, picked by the variant
 * given at construction. Variant 0 reads the status from a GenerateOtpResponse, and any other
 * variant takes an Integer and returns false.
 */
package com.application.edition.login.ui.repo;

import com.quavaren.snippetregistrykt.protos.GenerateOtpResponse;
import com.zomato.dining.trBookingFlowV2.view.TrBookingSpacingProvider;

import kotlin.jvm.functions.Function1;

public final class GenerateOtpStatusMapper implements Function1 {
    // Selects which of the two mappings this instance performs
    public final int variant;

    public GenerateOtpStatusMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GenerateOtpResponse rawOtpResponse = (GenerateOtpResponse) obj;
                // A null response maps to a null status instead of throwing.
                return rawOtpResponse != null ? rawOtpResponse.getStatus() : null;
            default:
                ((Integer) obj).getClass();
                int spacing = TrBookingSpacingProvider.spacing;
                return Boolean.FALSE;
        }
    }
}
