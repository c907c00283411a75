/*
 * Supplies a single int, boxed as an Integer, to callers expecting a Kotlin Function0. The
 * constructor fixes which value is produced, and each invoke computes it from the stored context.
 */
package com.application.zomato.gooutandroid.mdp.helpers;

import android.content.Context;
import android.view.ViewConfiguration;

import com.zomato.ui.atomiclib.molecules.ZStepperV3;

import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

public final class ViewConfigSupplier implements Function0 {

    // 0 supplies the scaled touch slop, anything else the white color
    public final int variant;
    public final Context context;

    public ViewConfigSupplier(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int selected = this.variant;
        Context context = this.context;
        // Nothing is cached: every invoke reads ViewConfiguration or the resources again and boxes
        // the int for the Object return type.
        switch (selected) {
            case 0:
                return Integer.valueOf(ViewConfiguration.get(context).getScaledTouchSlop());
            default:
                return Integer.valueOf(context.getResources().getColor(R.color.sushi_white));
        }
    }
}
