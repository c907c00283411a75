/*
 * Each time insets are applied, passes the window's top system inset to the activity's fragments
 * that implement TopInsetListener.
 */
package com.zomato.walletkit.money.intro

import android.view.View
import android.view.WindowInsets
import com.zomato.ui.lib.organisms.snippets.interactions.TopInsetListener

class WindowInsetsListener(private val activity: ZomatoMoneyIntroPageActivity) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        insets.systemWindowInsetTop.let { top->
            activity.supportFragmentManager.fragments.forEach {
                if(it is TopInsetListener){
                    it.onTopInsetChanged(top)
                }
            }
        }
        // The insets are returned unchanged, so other views still receive them.
        return insets
    }
}
