/*
 * Interface the generated component is cast to so it can inject a HomeListFragment.
 */
package com.application.zomato.gooutandroid.home.homelist;

public interface HomeListFragmentInjector {
    void inject(HomeListFragment fragment);
}
