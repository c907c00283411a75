/*
 * LiveData that hands each value from setValue to an observer at most once, using a shared pending
 * flag that setValue raises and the observer wrapper clears.
 */
package com.zomato.commons.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
  public final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public final void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
    super.observe(owner, new Observer<T>() {
      @Override
      public final void onChanged(T t) {
        // With several observers, only the first to clear the flag gets the value, and a value
        // re-delivered to a new observer after the flag is cleared is dropped.
        if (pending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @Override
  public final void setValue(T t) {
    pending.set(true);
    super.setValue(t);
  }
}
