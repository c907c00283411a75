/*
 * Stories data observer: for each Resource it receives, it launches a coroutine in the fragment's
 * lifecycle scope that runs the fragment's stories handling with that resource.
 */
package com.zomato.dining.search.view;

import com.zomato.commons.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StoriesDataObserver implements Function1 {
    public final DiningSearchV14Fragment fragment;

    public StoriesDataObserver(DiningSearchV14Fragment diningSearchV14Fragment) {
        this.fragment = diningSearchV14Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        DiningSearchV14Fragment.Companion fragmentFactory = DiningSearchV14Fragment.Companion;
        DiningSearchV14Fragment fragment = this.fragment;
        // Using the lifecycle scope ties the launched work to the fragment, so it is cancelled
        // when the fragment's lifecycle is destroyed.
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
        kotlinx.coroutines.CoroutineExceptionHandler.Key handlerKey = kotlinx.coroutines.CoroutineExceptionHandler.Key;
        // No dispatcher is added, so the coroutine runs on the scope's own dispatcher;
        // StoriesExceptionHandler receives any exception it throws.
        BuildersKt.launch(lifecycleScope, new StoriesExceptionHandler(handlerKey), CoroutineStart.DEFAULT,
                new DiningSearchV14Fragment$observeStoriesData$1$2(fragment, resource, null));
        return Unit.INSTANCE;
    }
}
