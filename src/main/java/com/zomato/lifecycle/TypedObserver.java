package com.zomato.lifecycle;

import androidx.lifecycle.Observer;

/**
 * Observer of values of a single type.
 *
 * @param <T> The type of the observed data
 */
public interface TypedObserver<T> extends Observer<T> {
}
