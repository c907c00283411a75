/*
 * Component type with one method that injects a HomeActivity instance.
 */
package com.application.zomato.gooutandroid.home.ui;

public interface HomeActivityComponent {
    void injectHomeActivity(HomeActivity homeActivity);
}
