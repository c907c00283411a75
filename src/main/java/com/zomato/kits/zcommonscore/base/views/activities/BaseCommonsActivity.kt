package com.zomato.kits.zcommonscore.base.views.activities

import android.os.Bundle
import androidx.core.view.StatelessToken
import com.zomato.kits.zcommonscore.base.interfaces.BackPressCallback
import com.zomato.kits.zcommonscore.base.interfaces.FlagProvider
import com.zomato.kits.zcommonscore.base.login.LoginAware
import com.zomato.kits.zcommonscore.base.login.UserLoginRegistry
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/*
* Base Activty provides a platform for other fragments and activity
* Generally made for CommonKit related implementation
*
* */
open class BaseCommonsActivity() :
    BaseActivity() {

    /**
     * Kept so onDestroy removes the exact object that onCreate registered.
     */
    var loginCallback: StatelessToken? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only LoginAware activities register. Each creation adds a new callback to the shared
        // registry list.
        if (this is LoginAware) {
            val callback = StatelessToken()
            loginCallback = callback
            val listeners = UserLoginRegistry.getInstance().listeners
            if (!listeners.contains(callback)) {
                listeners.add(callback)
            }
        }
    }

    override fun onDestroy() {
        // Removing the callback keeps the shared list from gaining one entry per destroyed
        // instance.
        loginCallback?.let {
            UserLoginRegistry.getInstance().listeners.remove(
                it,
            )
        }
        loginCallback = null
        super.onDestroy()
    }

    /**
     * Registers a global layout listener on the decor view that notifies the given callback.
     */
    fun addLayoutListener(backPressCallback: BackPressCallback?) {
        if (backPressCallback == null) {
            return
        }
        val view = window.decorView ?: return
        val viewTreeObserver = view.viewTreeObserver
        // Each call adds another layout listener; removeLayoutListener takes it off again.
        val keyboardVisibilityListener = KeyboardVisibilityListener(view, backPressCallback)
        layoutListeners[backPressCallback] = keyboardVisibilityListener
        viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)
    }

    private val layoutListeners = HashMap<BackPressCallback, KeyboardVisibilityListener>()

    /**
     * Removes the layout listener that [addLayoutListener] registered for the given callback.
     */
    fun removeLayoutListener(backPressCallback: BackPressCallback) {
        layoutListeners.remove(backPressCallback)?.let { window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the FlagProvider flag is enabled, back presses are ignored.
        if (this is FlagProvider && (this as FlagProvider).isEnabled()) {
            return
        }
        // An IllegalStateException from super is logged instead of crashing the app.
        try {
            super.onBackPressed()
        } catch (e: IllegalStateException) {
            AtomicContextHolder.logException(e)
        }
    }

    companion object {
        /** Read by KeyboardVisibilityListener on each layout pass. */
        @JvmField
        var baseHeight: Int = 0
    }
}
