package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Accessibility helpers for views. A mode is either one of the View.IMPORTANT_FOR_ACCESSIBILITY_*
 * values (0 to 4) or, for any other value, a request to read the view as one focusable unit.
 */
object AccessibilityUtils {

    @JvmField
    var IS_ENABLED: Boolean = false

    /**
     * How much longer timed UI (auto-dismissing dialogs, toasts) should stay up: 3 while a
     * screen reader explores by touch, else 1.
     */
    @JvmStatic
    val timeoutMultiplier: Long
        get() = if (isTouchExplorationActive(runCatching { AtomicContextHolder.getContext() }.getOrNull())) 3L else 1L

    @JvmStatic
    fun isTouchExplorationActive(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager?.isEnabled == true && manager.isTouchExplorationEnabled
    }

    @JvmStatic
    fun setContentDescription(view: View?, description: CharSequence?) {
        view ?: return
        if (!description.isNullOrBlank()) view.contentDescription = description
    }

    @JvmStatic
    fun setContentDescriptionWithState(view: View?, description: CharSequence?) = setContentDescription(view, description)

    @JvmStatic
    fun setAccessibilityText(view: View?, description: CharSequence?) = setContentDescription(view, description)

    @JvmStatic
    fun setContentDescriptionText(view: View?, description: CharSequence?) = setContentDescription(view, description)

    @JvmStatic
    fun setAccessibilityLabel(view: View?, description: CharSequence?) = setContentDescription(view, description)

    @JvmStatic
    fun setTalkBackText(view: View?, description: CharSequence?) = setContentDescription(view, description)

    @JvmStatic
    fun setAccessibilityMode(view: View?, mode: Int?) {
        view ?: return
        mode ?: return
        if (mode in View.IMPORTANT_FOR_ACCESSIBILITY_AUTO..View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) {
            view.importantForAccessibility = mode
        } else {
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            view.isFocusable = true
            ViewCompat.setScreenReaderFocusable(view, true)
        }
    }

    @JvmStatic
    fun setImportance(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun setImportantForAccessibility(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun setItemImportanceForAccessibility(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun setupA11y(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun setAccessibilityType(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun applyAccessibilityType(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun applyAccessibility(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun setAccessibilityHeading(view: View?, isHeading: Boolean?) {
        view ?: return
        isHeading ?: return
        ViewCompat.setAccessibilityHeading(view, isHeading)
    }

    @JvmStatic
    fun setHeading(view: View?, isHeading: Boolean?) = setAccessibilityHeading(view, isHeading)

    @JvmStatic
    fun setScreenReaderFocusable(view: View?, focusable: Boolean) {
        view ?: return
        ViewCompat.setScreenReaderFocusable(view, focusable)
    }

    @JvmStatic
    fun setFocusableFlag(view: View?, focusable: Boolean?) {
        view ?: return
        focusable ?: return
        view.isFocusable = focusable
    }

    /** The Int form is the accessibility mode, as setImportance and its other names take it. */
    @JvmStatic
    fun setAccessibilityRole(view: View?, mode: Int) = setAccessibilityMode(view, mode)

    /** Reads the view as roleDescription (e.g. "button"); null clears it. */
    @JvmStatic
    fun setAccessibilityRole(view: View?, roleDescription: CharSequence?) {
        view ?: return
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = roleDescription
            }
        })
    }

    /**
     * Names the click action of the view ("double tap to label"); action, when given, runs on click.
     * The action's result is ignored (ZStepper passes dispatchers that return null).
     */
    @JvmStatic
    @JvmOverloads
    fun setCustomActionLabel(view: View?, label: CharSequence?, action: (() -> Any?)? = null) {
        view ?: return
        ViewCompat.replaceAccessibilityAction(view, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, label) { _, _ ->
            if (action != null) action.invoke() else view.performClick()
            true
        }
    }

    @JvmStatic
    fun announceForAccessibility(context: Context?, text: CharSequence?) {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled || text.isNullOrEmpty()) return
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(text)
        manager.sendAccessibilityEvent(event)
    }

    @JvmStatic
    fun focusAndAnnounce(view: View?, text: CharSequence?) {
        view ?: return
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        announceForAccessibility(view.context, text)
    }

    /** Whether accessibility checks are on (IS_ENABLED) and a screen reader explores by touch. */
    @JvmStatic
    val isAccessibilityEnabled: Boolean
        get() = IS_ENABLED && isTouchExplorationActive(runCatching { AtomicContextHolder.getContext() }.getOrNull())

    @JvmStatic
    fun setTrackingViewType(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun configureAccessibility(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun setAccessibilityId(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    @JvmStatic
    fun setAccessible(view: View?, mode: Int?) = setAccessibilityMode(view, mode)

    /** While a screen reader is on, makes view a focusable unit the reader announces as one. */
    @JvmStatic
    fun prepareForScreenReadIfAccessibilityEnabled(view: View?, focusable: Boolean) {
        if (view == null || !isTouchExplorationActive(view.context)) return
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        setScreenReaderFocusable(view, focusable)
    }
}
