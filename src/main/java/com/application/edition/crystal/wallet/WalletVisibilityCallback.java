/*
 * Works as a one-argument callback whose behaviour is fixed by kind. Kind 0 reads an Integer code
 * and stores the should_show_google_wallet preference. Any other kind returns the pixel offset of
 * the dimen_16 resource.
 */
package com.application.edition.crystal.wallet;

import com.jalmevel.dining.tableBooking.TableBookingDefaultSpacingConfiguration;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletVisibilityCallback implements Function1 {
    public final int kind;

    public WalletVisibilityCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                int i = GoogleWalletHandler.DEFAULT_VALUE;
                // Only a non-null zero stores true. Null, or any other number such as 1 or -1,
                // stores false.
                if (num == null || num.intValue() != 0) {
                    BasePreferencesManager.putBoolean2("should_show_google_wallet", false);
                } else {
                    BasePreferencesManager.putBoolean2("should_show_google_wallet", true);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 ends up here. The argument must be a non-null Integer
            // because it is unboxed, which throws NullPointerException on null. Its value does not
            // change the returned offset.
            default:
                ((Integer) obj).intValue();
                TableBookingDefaultSpacingConfiguration.Companion companion = TableBookingDefaultSpacingConfiguration.Companion;
                return ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.dimen_16);
        }
    }
}
