/*
 * Marker interface with no methods; LoginActivityInjector casts the activity's component to it.
 */
package com.application.edition.login.ui.activity;

public interface LoginActivityComponent {
}
