/*
 * Empty marker interface that declares no methods or constants.
 */
package com.application.zomato.gooutandroid;

public interface AppMarker {

}
