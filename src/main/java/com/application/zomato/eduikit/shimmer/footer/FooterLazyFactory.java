/*
 * Returns a value chosen by the type fixed at construction: Unit for 0 and 1, the integer 8 for 2,
 * the Firebase remote config instance for 3, a DecimalFormat for 4, and null for any other type.
 */
package com.application.zomato.eduikit.shimmer.footer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zomato.android.zcommons.tabbed.location.LocationLazyRegistry;
import com.zomato.ui.lib.snippets.GenericCartButton;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterLazyFactory implements Function0<Object> {
    public final int type;

    public FooterLazyFactory(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        if (type == 0) {
            return Unit.INSTANCE;
        }
        if (type == 1) {
            return Unit.INSTANCE;
        }
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    int defaultFlag = GenericCartButton.DEFAULT_FLAG;
                    return null;
                }
                // The "#.##" pattern keeps at most two fraction digits and drops trailing zeros,
                // so 3.456 formats as "3.46" and 2.50 as "2.5". A new instance is created on every
                // call.
                return new DecimalFormat("#.##");
            }
            // Looks up the remote config of the default Firebase app, so that app must already be
            // initialised.
            return FirebaseRemoteConfig.getInstance();
        }
        LocationLazyRegistry registry = LocationLazyRegistry.INSTANCE;
        return 8;
    }
}
