/*
 * Holds a single static int constant and has no other members.
 */
package com.application.zomato.gooutandroid;

public final class FullPageYoutubeActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int bindsKey = 0;
}
