package com.application.zomato.eduikit.utils

import com.google.android.material.appbar.AppBarLayout

/**
 * Extends AppBarLayout.OnOffsetChangedListener so app bar offset changes can feed a tracked state.
 */
interface AppBarStateListener: AppBarLayout.OnOffsetChangedListener {

    val appBarState: AppBarStateManagerImpl.AppBarState
    fun setAppBarStateChangeListener(listener: EdSnippetCallbacks?)
    fun resetState()

}
