/*
 * A Kotlin zero-argument function whose behaviour is picked by type. Values 0, 1 and 2 do nothing
 * and return Unit.INSTANCE; any other value returns a ChatTokenApi service built by
 * NetworkUtilsKt.createService.
 */
package com.application.zomato.eduikit.datesnippet.type1;

import com.application.edition.network.NetworkUtilsKt;
import com.library.edition.chat.models.ChatTokenApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ProviderFunction0 implements Function0 {
    // Selects which of the shared lambda bodies this instance runs.
    public final /* synthetic */ int type;

    public /* synthetic */ ProviderFunction0(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            // createService is called on each invoke of this variant, not once per instance; the
            // cast only narrows the result's type.
            default:
                return (ChatTokenApi) NetworkUtilsKt.createService(ChatTokenApi.class);
        }
    }
}
