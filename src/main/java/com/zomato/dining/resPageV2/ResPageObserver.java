/*
 * Observes Resource values for ResPageV2Fragment. Each value launches a new coroutine in the
 * fragment's lifecycle scope, under a ResPageSecondaryExceptionHandler, which runs the fragment's
 * event handling with that resource. Because the scope is tied to the fragment's lifecycle, work
 * still pending when that lifecycle is destroyed is cancelled.
 */
package com.zomato.dining.resPageV2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zomato.commons.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Launches the event handling coroutine in the fragment's lifecycle scope for each emitted resource.
public final class ResPageObserver implements Function1 {
    public final ResPageV2Fragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
        ResPageV2Fragment resPageV2Fragment = this.fragment;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(resPageV2Fragment);
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // CoroutineStart.DEFAULT schedules the block right away. Each emission gets its own
        // coroutine, so work for successive resources can overlap.
        BuildersKt.launch(lifecycleScope, new ResPageSecondaryExceptionHandler(key), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResPageV2Fragment$observeEvents$13$2(resource, resPageV2Fragment, null));
        // Unit is returned because Function1 must produce a value.
        return Unit.INSTANCE;
    }

    public ResPageObserver(ResPageV2Fragment resPageV2Fragment) {
        this.fragment = resPageV2Fragment;
    }
}
