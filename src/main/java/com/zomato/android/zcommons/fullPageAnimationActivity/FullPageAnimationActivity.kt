/*
 * Full-screen activity that plays a Lottie animation described by a serialized
 * FullPageAnimationData extra and then closes with a cross-fade. onCreate reads the extra,
 * subscribes a DismissEventObserver on the event bus, and loads the animation from a URL or an
 * asset name, arming an 8-second auto-dismiss on mainHandler. Listener classes defined elsewhere
 * receive the composition-loaded, animator and load-failure callbacks. handleActionItem interprets
 * action items for dismissal, theme changes and delegation to a registered click handler.
 * onDestroy unsubscribes and clears pending callbacks, and the activity's own close paths go
 * through finishActivity.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.internal.c_2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.android.zcommons.init.CommonsRegistryKt
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zcommons.utils.CanonicalKeyOne
import com.zomato.android.zcommons.utils.CanonicalKeyThree
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.data.UpdateAppThemeEvent
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ToggleAppAppearanceData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ThemeManager
import kotlinx.coroutines.CoroutineExceptionHandler
import ticketnew.android.ui.R

internal class FullPageAnimationActivity : BaseAppCompactActivity() {

    companion object {
        /**
         * Fallback repeat count; 0 means the animation plays once without repeating.
         */
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * Set by readInitModel and replaced on each onNewIntent; dismissAfterDelay reads its pageID to
     * decide whether a dismiss event targets this screen.
     */
    var animationData: FullPageAnimationData? = null
    var lottieView: ZLottieAnimationView? = null
    var fallbackImageView: ZRoundedImageView? = null
    /** The screen handles the back press itself (its base activity declares no such flag). */
    val canHandleBack = true
    /**
     * Holds the auto-dismiss callbacks; removeCallbacksAndMessages(null) on the load-error path
     * and in onDestroy clears all of them.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * 8000 ms: if the screen is still open by then, fadeOutAndFinish runs anyway.
     */
    private val autoDismissDelayMs = 8000L
    var shouldShowPage: Boolean = true
    /**
     * Lazy so the color is resolved only after the activity has a context to read resources from.
     */
    val transparentColor by lazy { ResourceUtils.getColorFromContext(this, R.color.color_transparent) }
    /**
     * Keyed by the CoroutineExceptionHandler companion, which is that interface's Key, so it takes
     * the exception-handler slot of any context it is added to.
     */
    val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    /**
     * The same instance is used to subscribe in onCreate and unsubscribe in onDestroy, so the
     * unsubscribe removes exactly this listener.
     */
    private val commsListener = DismissEventObserver(this)
    override fun finish() {
        // Every finish, including via finishActivity, replaces the default exit transition with a
        // fade.
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Fades the Lottie view from alpha 1 to 0 over 100 ms and lets the animator listener call
     * finishActivity; with no view it finishes at once. It can be reached several times (timer,
     * errors, missing animation), and finishActivity's guard turns the later calls into no-ops.
     */
    fun fadeOutAndFinish() {
        val view = lottieView
        if (view != null) {
            val animatorListener = ViewHideAnimatorListener(view, this) { finishActivity() }
            val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.0F)
            animator.addListener(animatorListener)
            animator.duration = 100L
            animator.start()
        } else {
            finishActivity()
        }
    }

    override fun onBackPressed() {
        // Back press closes at once, skipping the fade.
        finishActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppDebugEventsTracking.newDefaultBuilder().apply {
            eventName = FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_STARTED
        }.build()
        // The status bar color is only set while the activity is neither finishing nor destroyed.
        val activity: FullPageAnimationActivity? = if (isFinishing || isDestroyed) null else this
        activity?.let {
            CommonsKitUtils.setStatusBarColor(R.color.color_transparent, it)
        }
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars so the animation
        // covers the whole screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(R.layout.layout_full_page_animation_activity)

        lottieView = findViewById(R.id.lottie_view)
        fallbackImageView = findViewById(R.id.lottie_view_fallback_image)
        // If the extra is missing, readInitModel has already called finish, but onCreate carries
        // on; the null-animation check below then calls fadeOutAndFinish, whose finish is skipped.
        readInitModel(intent)
        // Subscribed before any early return, so the unconditional unsubscribe in onDestroy always
        // has a matching subscription.
        EventBus.instance.subscribe(CanonicalKeyThree, commsListener)
        shouldShowPage = true
        if (lottieView == null) {
            //Early wind out
            return
        }

        if (animationData?.animation == null) {
            lottieView?.visibility = View.GONE
            fadeOutAndFinish()
            return
        }
        // A missing repeat count falls back to DEFAULT_VALUE, so the animation plays once.
        lottieView?.repeatCount = animationData?.animation?.repeatCount ?: DEFAULT_VALUE
        lottieView?.visibility = View.VISIBLE
        lottieView?.removeAllAnimatorListeners()
        lottieView?.removeAllLottieOnCompositionLoadedListener()
        lottieView?.addLottieOnCompositionLoadedListener(AnimationReadyListener(this))
        try {
            lottieView?.setAnimatorListener(FullPageAnimatorListener(this))
            // Blank URLs count as absent, so a URL of only spaces falls through to the asset-name
            // branch.
            val url = animationData?.animation?.url?.takeIf { it.isNotBlank() }
            if (url != null) {
                // The auto-dismiss timer is armed only in this branch and the asset-name branch
                // below.
                mainHandler.postDelayed({ fadeOutAndFinish() }, autoDismissDelayMs)
                // The composition is fetched asynchronously, and its success or failure arrives
                // through the two listeners added next.
                val result = LottieCompositionFactory.fromUrl(this, url)
                result.addListener(AnimationCompositionListener(this))
                result.addFailureListener(AnimationLoadFailureListener(this))
            } else if (!animationData?.animation?.imageName.isNullOrBlank()) {
                mainHandler.postDelayed({ fadeOutAndFinish() }, autoDismissDelayMs)
                // Loads the named animation from the app's assets.
                lottieView?.setAnimation(animationData?.animation?.imageName)
            }
        } catch (e: Throwable) {
            // Any error while wiring up the animation runs the page's dismiss actions in order,
            // cancels the pending timer and fades out.
            AtomicContextHolder.logWarning(e.message ?: "Unable to start lottie")
            AppDebugEventsTracking.newDefaultBuilder().apply {
                eventName = FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_ERROR_WHILE_LOADING_LOTTIE
            }.build()
            animationData?.dismissActionList?.forEach {
                handleActionItem(it)
            }
            // Removes the timer posted above so fadeOutAndFinish is not scheduled a second time.
            mainHandler.removeCallbacksAndMessages(null)
            fadeOutAndFinish()
        }
    }

    override fun onDestroy() {
        AppDebugEventsTracking.newDefaultBuilder().apply {
            eventName = FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_DESTROYED
        }.build()
        EventBus.instance.unsubscribe(CanonicalKeyThree, commsListener)
        // Without this, pending auto-dismiss callbacks would run after destruction and keep a
        // reference to the activity until they fire.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent replaces animationData but does not restart the animation; if the new extra
        // has no animation, the activity finishes.
        readInitModel(intent)
    }

    /**
     * Dispatches on actionType; a null item or unknown type goes to the else branch, which hands
     * the item to the "Edition" click handler.
     */
    fun handleActionItem(item: ActionItemData?) {
        when (item?.actionType) {
            "dismiss" -> {
                EventBus.instance.publish(Event(CanonicalKeyOne))
            }

            "update_app_appearance" -> {
                val darkTheme = AppThemeType.DARK
                val lightTheme = AppThemeType.LIGHT
                // Types are compared case-sensitively, and a payload that is not
                // ToggleAppAppearanceData matches no branch, which leaves the theme unchanged
                // while the events below are still logged.
                when {
                    (item?.actionData as? ToggleAppAppearanceData)?.type.equals(darkTheme.types, ignoreCase = false) -> {
                        // An explicit dark or light choice turns the follow-system flag off.
                        BasePreferencesManager.putBoolean("is_follow_system", false)
                        AppThemeUtils.setDarkTheme(true)
                    }

                    (item?.actionData as? ToggleAppAppearanceData)?.type.equals(lightTheme.types, ignoreCase = false) -> {
                        BasePreferencesManager.putBoolean("is_follow_system", false)
                        AppThemeUtils.setLightTheme(true)
                    }

                    (item?.actionData as? ToggleAppAppearanceData)?.type.equals(AppThemeType.FOLLOW_SYSTEM.types, ignoreCase = false) -> {
                        BasePreferencesManager.putBoolean("is_follow_system", true)
                        // Stores the appearance matching ThemeManager.initialTheme; for example,
                        // an initial LIGHT stores "LIGHT" and sets currentTheme to LIGHT. Any
                        // other initial theme leaves both unchanged before night mode switches to
                        // follow the system.
                        if (ThemeManager.initialTheme.types == lightTheme.types) {
                            BasePreferencesManager.putString("app_appearance", "LIGHT")
                            ThemeManager.currentTheme = lightTheme
                        } else if (ThemeManager.initialTheme.types == darkTheme.types) {
                            ThemeManager.currentTheme = darkTheme
                            BasePreferencesManager.putString("app_appearance", "DARK")
                        }
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }
                }
                // Both events are logged after every appearance update, whichever branch ran.
                trackAeroBarEvent("aerobar_refresh_api_called", "theme_switch")
                trackAeroBarEvent("aerobar_api_not_called", "aeroBarCommunicator is null")
            }

            "update_app_theme" -> {
                // The page's custom data becomes the event payload and may be null.
                EventBus.instance.publish(Event(UpdateAppThemeEvent, animationData?.pageCustomData))
            }

            "toggle_app_appearance" -> {
                // Removes the follow-system preference instead of setting it false, then switches
                // to the opposite of the current theme.
                BasePreferencesManager.remove("is_follow_system")
                if (!ThemeManager.isDarkTheme()) {
                    AppThemeUtils.setDarkTheme(true)
                } else {
                    AppThemeUtils.setLightTheme(true)
                }
                trackAeroBarEvent("aerobar_refresh_api_called", "theme_switch")
                trackAeroBarEvent("aerobar_api_not_called", "aeroBarCommunicator is null")
            }

            else -> {
                // throws if the communicator is not initialized yet
                c_2.communicator
                // Only a handler registered under "Edition" is used; if none is registered, the
                // action is skipped.
                val handler = CommonsRegistryKt.getClickActionHandler("Edition")
                handler?.handleClickAction(
                    actionData = item,
                    context = this
                )
            }
        }
    }

    /**
     * Builds the debug event inside Jumbo.execute, with an anonymous EventName2 carrying the given
     * name and the source stored under the metaData key "var1".
     */
    private fun trackAeroBarEvent(eventName: String, source: String) {
        Jumbo.execute {
            AppDebugEventsTracking.newDefaultBuilder().apply {
                this.eventName = object : AppDebugEventsTracking.EventName2 {
                    override val eventName: String = eventName
                }
                metaData = mapOf("var1" to source)
            }.build()
        }
    }

    private fun readInitModel(intent: Intent?) {
        // A missing extra, or one of another type, becomes null through the safe cast.
        animationData = intent?.getSerializableExtra("init_model") as? FullPageAnimationData
        // Data without an animation is treated the same as no data at all.
        if (animationData == null || animationData?.animation == null) {
            AtomicContextHolder.logWarning("Full page animation data is null")
            finishActivity()
        }
    }

    private fun finishActivity() {
        // Once the activity is finishing or destroyed, further calls do nothing.
        val activity: Activity? = if (isFinishing || isDestroyed) null else this
        activity?.finish()
    }
}
