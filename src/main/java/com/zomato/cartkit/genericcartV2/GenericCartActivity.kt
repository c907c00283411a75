/*
 * Hosts the generic cart screen around a single GenericCartFragment found or added under the tag
 * "GenericCartFragment". onCreate reads the GenericCartInitModel from the intent, and its pageType
 * decides both the theme and whether the fragment is shown as a dialog or placed in the holder
 * container. An action item stored through setActionItem takes over the back press: "dismiss_page"
 * closes the screen, while any other action goes to the click action handler. Activity results are
 * passed on to the cart fragment.
 */
package com.zomato.cartkit.genericcartV2

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetActionListener
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R
import java.util.LinkedHashMap

open class GenericCartActivity : BaseAppCompactActivity(), GenericCartFragment.CartActionListener,
    BottomSheetActionListener, ScreenLayoutProvider {

    /**
     * While this is null, getTheme counts the page as full screen and applies the NoActionBar
     * style, because null never equals "bottomSheet".
     */
    var initModel: GenericCartInitModel? = null
    var cartFragment: GenericCartFragment? = null
    /**
     * Set through setActionItem; once it is non-null, onBackPressed runs this action instead of
     * the default back behaviour.
     */
    @JvmField
    var actionItem: ActionItemData? = null

    final override fun onHashMapUpdated(hashMap: LinkedHashMap<String, Any>) {
    }

    final override fun getLayoutConfig(): CommonsKitTrackingListener? {
        return null
    }

    final override fun onActivityAttached(activity: Activity?) {
    }

    final override fun onDismissAction(actionItem: ActionItemData?) {
        // This goes through onBackPressed, which checks the stored actionItem rather than this
        // parameter, so it closes the page only if nothing else is stored.
        if (actionItem?.actionType == "dismiss_page") {
            onBackPressed()
        }
    }

    final override fun finishIfAlive() {
        // The screen finishes only while it is neither finishing nor destroyed, so a repeated
        // call, such as a dismissal followed by a back press, does nothing.
        val activity: Activity? = if (!isFinishing and !isDestroyed) this else null
        activity?.finish()
    }

    final override fun setActionItem(actionItem: ActionItemData?) {
        this.actionItem = actionItem
    }

    /** The cart's actions are resolved by the click action handler, as a stored back action is. */
    final override fun handleClickAction(actionItemData: ActionItemData?) {
        getClickActionHandler(currentTag)?.handleClickAction(
            actionItemData, this, null, null, null,
            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
    }

    /** A cart shown as a bottom sheet leaves nothing behind it once dismissed, so the screen closes. */
    final override fun onCartDismissed() {
        finishIfAlive()
    }

    companion object {}

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // A bottom sheet page keeps the base theme; every other page, including one with no init
        // model, gets the NoActionBar style.
        if (initModel?.pageType != "bottomSheet") {
            theme.applyStyle(R.style.AppTheme_NoActionBar, true)
        }
        theme.let {
            // Reading the core configs may fail; such failures are only logged
            try {
                CoreConfigsRegistry.configs
            } catch (t: Throwable) {
                AtomicContextHolder.logException(t)
            }
        }
        return theme
    }

    open fun showCartFragment() {
        val fragment = GenericCartFragment.getInstance(initModel, currentTag)
        // The fragment is kept so that onActivityResult can forward results to it.
        cartFragment = fragment
        // "bottomSheet" shows the fragment as a dialog; any other page type replaces the holder
        // container's content.
        if (initModel?.pageType == "bottomSheet")
            fragment.show(supportFragmentManager, "GenericCartFragment")
        else
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_holder_container, fragment, "GenericCartFragment")
                commit()
            }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cartFragment?.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onBackPressed() {
        val actionItem = this.actionItem
        if (actionItem != null) {
            // "dismiss_page" closes the screen directly, and any other stored action is resolved
            // as a click.
            if (actionItem.actionType == "dismiss_page") {
                finishIfAlive()
            } else {
                getClickActionHandler(currentTag)?.handleClickAction(
                    actionItem, this, null, null, null,
                    FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        val extras = intent.extras
        // This is null when there are no extras or the value is not a GenericCartInitModel, and
        // the page then shows full screen.
        initModel = extras?.getSerializable("init_model") as? GenericCartInitModel
        super.onCreate(bundle)
        setContentView(R.layout.activity_fragment_holder)
        // After the screen is recreated, the fragment manager restores the fragment under this
        // tag; reusing it avoids adding a second cart fragment.
        cartFragment = supportFragmentManager.findFragmentByTag("GenericCartFragment") as? GenericCartFragment
        if (cartFragment == null) showCartFragment()
    }
}
