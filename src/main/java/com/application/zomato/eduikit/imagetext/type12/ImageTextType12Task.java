/*
 * Zero-argument callback keyed by a task id: id 0 reads a static field of
 * EdImageTextSnippetType12View first, and every id, 0 included, ends by returning Unit.
 */
package com.application.zomato.eduikit.imagetext.type12;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageTextType12Task implements Function0 {
    public final int taskId;

    public ImageTextType12Task(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                // reading the static field makes sure the class is initialized
                int zeroValue = EdImageTextSnippetType12View.ZERO_VALUE;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
