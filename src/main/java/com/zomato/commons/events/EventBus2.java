package com.zomato.commons.events;

/**
 * The type of an {@link Event}: {@link EventBus} keeps its observers under this key.
 */
public interface EventBus2 {
    String getKey();
}
