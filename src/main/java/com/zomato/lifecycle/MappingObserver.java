/*
 * Passes each value observed from a source through the mapping function and sets the result on a
 * MediatorLiveData, so the target holds the mapped form of the latest source value.
 */
package com.zomato.lifecycle;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;

/**
 * Observer that does the mapping between live datas.
 */
public final class MappingObserver implements TypedObserver<Object> {
    public final MediatorLiveData target;
    public final Function mapper;

    public MappingObserver(MediatorLiveData target, Function mapper) {
        this.target = target;
        this.mapper = mapper;
    }

    @Override
    public final void onChanged(Object o) {
        Object mapped = mapper.apply(o);
        target.setValue(mapped);
    }
}
