/*
 * Returns a value chosen by an integer fixed at construction. Codes 0 to 3 yield Unit, code 4 a
 * new main-looper Handler, and any other code a new CpuStatsAggregator. Each call builds a fresh
 * object, except for Unit.
 */
package com.application.zomato.eduikit.accordiansnippet.type1;

import android.os.Handler;
import android.os.Looper;

import com.zomato.android.zcommons.viewModels.AudioRecorderViewModel;
import com.zomato.performance.monitoring.cpu.CpuStatsAggregator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EdAccordionSupplier implements Function0 {

    public final int sourceType;

    public EdAccordionSupplier(int i) {
        this.sourceType = i;
    }

    @Override
    public final Object invoke() {

        int i = this.sourceType;
        if (i == 0) {
            return Unit.INSTANCE;
        }

        if (i == 1) {
            return Unit.INSTANCE;
        }

        if (i == 2) {
            return Unit.INSTANCE;
        }

        if (i == 3) {
            return Unit.INSTANCE;
        }

        if (i == 4) {
            int i2 = AudioRecorderViewModel.IDLE_STATE;
            return new Handler(Looper.getMainLooper());
        }
        // Negative codes and codes above 4 all land here.
        return new CpuStatsAggregator();
    }
}
