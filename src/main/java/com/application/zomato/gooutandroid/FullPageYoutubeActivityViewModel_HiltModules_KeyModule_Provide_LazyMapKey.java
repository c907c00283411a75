/*
 * Holds a single static int constant and has no other members.
 */
package com.application.zomato.gooutandroid;

public final class FullPageYoutubeActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideKey = 0;
}
