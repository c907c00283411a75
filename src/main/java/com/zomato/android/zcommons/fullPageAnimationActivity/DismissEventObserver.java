/*
 * Observes dismiss events for FullPageAnimationActivity. Each event launches a coroutine in the
 * activity's lifecycle scope that carries out the dismissal, but only while the activity is
 * neither finishing nor destroyed. The coroutine runs on the Default dispatcher combined with the
 * activity's exception handler, so errors thrown inside it go to that handler. The lifecycle scope
 * cancels the coroutine if the activity is destroyed first. The dismissal body receives the event
 * and the activity.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zomato.commons.events.Event;
import com.zomato.lifecycle.TypedObserver;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DismissEventObserver implements com.zomato.lifecycle.TypedObserver {
    public final FullPageAnimationActivity activity;

    public DismissEventObserver(FullPageAnimationActivity fullPageAnimationActivity) {
        this.activity = fullPageAnimationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        int i = FullPageAnimationActivity.DEFAULT_VALUE;
        FullPageAnimationActivity fullPageAnimationActivity = this.activity;
        if (fullPageAnimationActivity != null) {
            // Only launch the dismissal while the activity is still alive
            FullPageAnimationActivity aliveActivity;
            // A finishing activity, for example after finish() was called, or a destroyed one
            // leaves aliveActivity null, and no coroutine is launched.
            if (!fullPageAnimationActivity.isFinishing() & !fullPageAnimationActivity.isDestroyed()) {
                aliveActivity = fullPageAnimationActivity;
            } else {
                aliveActivity = null;
            }
            if (aliveActivity != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fullPageAnimationActivity);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                dispatcher.getClass();
                // The Default dispatcher runs the body off the main thread. CoroutineStart.DEFAULT
                // schedules it at once instead of lazily.
                BuildersKt.launch(lifecycleScope, CoroutineContext.Element.DefaultImpls.plus(fullPageAnimationActivity.getExceptionHandler(), dispatcher), CoroutineStart.DEFAULT, new FullPageAnimationActivity$dismissObserver$1$1$1(event, fullPageAnimationActivity, aliveActivity, null));
            }
        }
    }
}
