/*
 * Runs a stored Function0 on every click. The kind given at construction selects a switch branch,
 * but every branch simply invokes the action once, and the clicked view is not used.
 */
package com.application.zomato.eduikit.custom.toggle;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ToggleClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ToggleClickListener(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
