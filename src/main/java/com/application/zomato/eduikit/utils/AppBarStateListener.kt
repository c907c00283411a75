package com.application.zomato.eduikit.utils

import com.google.android.material.appbar.AppBarLayout

/**
 * Extends AppBarLayout.e_2 so app bar offset changes can feed a tracked state.
 */
interface AppBarStateListener: AppBarLayout.e_2 {

    fun getAppBarState(): AppBarStateManagerImpl.AppBarState
    fun setAppBarStateChangeListener(listener: EdSnippetCallbacks?)
    fun resetState()

}
