/*
 * Supplies a value chosen by classId: ids 0, 1 and 2 each return Kotlin's Unit, and any other id
 * returns a newly created empty CopyOnWriteArrayList, so repeated calls never share a list.
 */
package com.application.zomato.eduikit.imagetext.type38;

import com.zomato.android.locationkit.fetcher.BaseLocationManager;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final class ImageTextType38DefaultSupplier implements kotlin.jvm.functions.Function0 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            // Negative ids and ids above 2 also land here.
            default:
                int i = BaseLocationManager.INIT_MARKER;
                return new CopyOnWriteArrayList();
        }
    }

    public ImageTextType38DefaultSupplier(int i) {
        this.classId = i;
    }
}
