package com.zomato.android.zcommons.fullPageAnimationActivity;

import android.app.Activity;

import com.zomato.commons.events.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine the dismiss observer launches: waits, then finishes dismissActivity when the event
 * names this page (dismissAfterDelay).
 */
public final class FullPageAnimationActivity$dismissObserver$1$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Event event;
    private final FullPageAnimationActivity activity;
    private final Activity dismissActivity;

    /** completion is the coroutine this block belongs to; launch supplies it, so callers pass null. */
    public FullPageAnimationActivity$dismissObserver$1$1$1(Event event, FullPageAnimationActivity activity,
                                                          Activity dismissActivity, Continuation<?> completion) {
        this.event = event;
        this.activity = activity;
        this.dismissActivity = dismissActivity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return DismissAnimationPageKt.dismissAfterDelay(event, activity, dismissActivity, continuation);
    }
}
