package com.zomato.lifecycle;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Helper for modifying LiveData values in a functional way.
 */
public final class LiveDataTransforms {
    /**
     * Maps a liveData to a new one, applies the provided function on the data of the source one.
     *
     * @param liveData data source
     * @param mapper   mapping function
     * @return mapped live data
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <Y> MediatorLiveData<Y> map(@NonNull LiveData<?> liveData, @NonNull Function<?, Y> mapper) {
        // The result only gets values while it has active observers, because a mediator forwards
        // source changes only when active.
        MediatorLiveData<Y> result = new MediatorLiveData<>();
        LiveDataExtensionsKt.addSourceObserver(result, (LiveData) liveData, new MappingObserver(result, mapper));
        return result;
    }
}
