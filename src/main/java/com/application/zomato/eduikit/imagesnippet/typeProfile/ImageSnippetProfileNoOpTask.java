/*
 * A zero-argument callback whose invoke returns Unit for every task id; the switch on the stored
 * id has two branches with identical results.
 */
package com.application.zomato.eduikit.imagesnippet.typeProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageSnippetProfileNoOpTask implements Function0 {
    public final int taskId;

    public ImageSnippetProfileNoOpTask(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
