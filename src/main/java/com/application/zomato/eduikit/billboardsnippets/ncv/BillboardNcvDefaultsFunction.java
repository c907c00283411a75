/*
 * Supplies fixed default values as a Function0 chosen by kind: Unit for kinds 0 and 2, a new empty
 * LinkedHashMap for kind 1, and a new main-looper Handler for any other kind. Each call creates a
 * fresh map or Handler instance.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv;

import android.os.Handler;
import android.os.Looper;

import com.zomato.android.zcommons.tabbed.location.LocationSnippet;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillboardNcvDefaultsFunction implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;

    public BillboardNcvDefaultsFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new LinkedHashMap();
            case 2:
                return Unit.INSTANCE;
            default:
                LocationSnippet.Companion companion = LocationSnippet.Companion;
                // The Handler is bound to the main looper, so any work posted to it runs on the UI
                // thread.
                return new Handler(Looper.getMainLooper());
        }
    }
}
