package com.application.zomato.gooutandroid.activity

/**
 * What the app start config tells the single activity to do: open the web experience (the
 * deeplink, else the default home micro app), or open nothing and run the action it brings, such
 * as a toast.
 */
sealed class AppStartConfig {

    object Experience : AppStartConfig()

    data class NoFlow(val action: ActionData?) : AppStartConfig()
}
