/*
 * Provides empty no-argument callbacks selected by kind; each branch, including the default for
 * any value other than 0 to 3, returns the Unit singleton.
 */
package com.application.zomato.eduikit.audio.type1;

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68View;

import kotlin.Unit;

/**
 * One class stands in for several empty callbacks; the stored kind picks a branch but never
 * changes the returned value.
 */
public final class AudioType1NoOpInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public AudioType1NoOpInvoker(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                int i = V2ImageTextSnippetType68View.INITIAL_STATE;
                return Unit.INSTANCE;
        }
    }
}
