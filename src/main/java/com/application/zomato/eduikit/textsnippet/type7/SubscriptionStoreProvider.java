/*
 * Supplies a value picked by the kind given at construction. Kind 0 yields Unit; any other kind
 * yields a new SubscriptionStore.
 */
package com.application.zomato.eduikit.textsnippet.type7;

import com.zomato.mqtt.MqttClient;
import com.zomato.mqtt.SubscriptionStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionStoreProvider implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ SubscriptionStoreProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                int i = MqttClient.DEFAULT_STATE;
                // A fresh store is built on every invoke, so callers needing one shared store must
                // keep the result.
                return new SubscriptionStore();
        }
    }
}
