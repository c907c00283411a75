package com.zomato.dining.resPageV2;

import com.zomato.commons.network.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// The coroutine ResPageObserver launches for each stories resource the page emits: it hands the
// resource to the page's story action (loading marks the story tile, success opens the stories).
public final class ResPageV2Fragment$observeEvents$13$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Resource resource;
    public final ResPageV2Fragment fragment;

    public ResPageV2Fragment$observeEvents$13$2(Resource resource, ResPageV2Fragment fragment, Continuation<? super ResPageV2Fragment$observeEvents$13$2> continuation) {
        this.resource = resource;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ObserveEventsStoryActionKt.observeEventsStoryAction(resource, fragment);
        return Unit.INSTANCE;
    }
}
