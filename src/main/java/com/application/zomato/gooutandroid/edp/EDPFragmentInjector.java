/*
 * Empty interface that the fragment's component is cast to. It declares no injection methods.
 */
package com.application.zomato.gooutandroid.edp;

public interface EDPFragmentInjector {
}
