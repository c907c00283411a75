/*
 * Full-screen success screen that reads its settings from the "init_model" intent extra, shows a
 * background image and then runs up to two Lottie animations in turn. If the start config carries
 * animation data, the start animation plays with GenericSuccessPageAnimatorListener attached;
 * otherwise the end animation starts at once. The end animation fills the image, title and
 * subtitle from the end config when it starts, and closes the screen when it ends. The exits
 * shown, back included, go through finishWithSuccessAction, which dispatches the optional success
 * action before finishing.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.animation.Animator
import android.os.Bundle
import android.view.View

import co.touchlab.kermit.h_2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsRegistryKt
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setZImageData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.action.GenericSuccessPageUIConfig
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

class GenericSuccessPage :
    BaseAppCompactActivity(),
    ScreenLayoutProvider {
    /**
     * Null until onCreate reads the intent extra; every reader uses safe calls, so a missing model
     * skips each model-driven step.
     */
    var initModel: GenericSuccessPageInitModel? = null

    /**
     * Bound in onCreate after setContentView; populateViews reads imageView, titleView and
     * subtitleView through the activity reference.
     */
    var bgImageView: ZRoundedImageView? = null
    var imageView: ZRoundedImageView? = null
    var titleView: ZTextView? = null
    var subtitleView: ZTextView? = null
    var startAnimationView: ZLottieAnimationView? = null
    var endAnimationView: ZLottieAnimationView? = null

    /**
     * Supplies no layout config; the content view is set in onCreate.
     */
    override fun getLayoutConfig() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status and navigation bars and lays content out behind them; the sticky
        // immersive flag lets a swipe show the bars only briefly.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        setContentView(R.layout.activity_success_page)
        supportActionBar?.hide()
        initModel =
            (intent?.getSerializableExtra("init_model") as? GenericSuccessPageInitModel)
        // onCreate keeps running after this call, and the safe calls below skip each model-driven
        // step.
        if (initModel == null) {
            finishWithSuccessAction()
        }
        bgImageView = findViewById(R.id.bg_image)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        startAnimationView = findViewById(R.id.start_animation)
        endAnimationView = findViewById(R.id.end_animation)
        val startUIConfig = initModel?.startUIConfig
        bgImageView?.setZImageData(
            ZImageData.createFromImageData(
                imageData = initModel?.bgImage,
            ),
            null,
        )

        // The empty first branch is taken when the let block yields non-null; with no start config
        // or no animation data the let is skipped, the test sees null and the else branch goes
        // straight to the end animation.
        when {
            startUIConfig?.animationData?.let {
                startAnimationView?.visibility = View.VISIBLE
                // A missing repeat count falls back to 0, so the animation plays once.
                startAnimationView?.repeatCount = it.repeatCount ?: 0
                startAnimationView?.setAnimationFromUrl(it.url)
                startAnimationView?.setAnimatorListener(
                    GenericSuccessPageAnimatorListener(
                        this,
                        startUIConfig,
                    ),
                )
                startAnimationView?.playAnimationSafely()
            } != null -> {
            }
            else -> {
                startAnimationView?.visibility = View.GONE
                playEndAnimation()
            }
        }
        // The page event is sent only when h_2.b is non-null, with the init model as the tracked
        // payload.
        if (h_2.b != null) {
            AtomicInitConfig.tracker.trackPageEvent(initModel, "page_success", null)
        }
    }

    /**
     * Back skips the default handling and ends the screen the same way the end animation does, so
     * the success action still runs.
     */
    override fun onBackPressed() {
        finishWithSuccessAction()
    }

    /**
     * Runs the success action, if any, through the click-action handler looked up by currentTag,
     * then finishes whether or not an action or handler exists. Each call dispatches the action
     * again.
     */
    fun finishWithSuccessAction() {
        initModel
            ?.successAction
            ?.let { action ->
                CommonsRegistryKt.getClickActionHandler(currentTag)
                    ?.handleClickAction(
                        actionData = action,
                        activity = this,
                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                    )
            }
        finish()
    }

    /**
     * The elvis fallback runs when there is no end config or it has no animation data, because the
     * inner let then yields null; in that case the screen exits at once.
     */
    fun playEndAnimation() {
        initModel?.endUIConfig?.let { uiConfig ->
            uiConfig.animationData?.let { animationData ->
                endAnimationView?.visibility = View.VISIBLE
                endAnimationView?.repeatCount = animationData.repeatCount ?: 0
                endAnimationView?.setAnimationFromUrl(animationData.url)
                endAnimationView?.setAnimatorListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Views are filled from the end config only as the end animation
                            // starts, so they appear together with it.
                            populateViews(this@GenericSuccessPage, uiConfig)
                        }

                        // Completing the end animation is the normal exit: hide the view, then run
                        // the success action and finish.
                        override fun onAnimationEnd(animation: Animator) {
                            endAnimationView?.visibility = View.GONE
                            finishWithSuccessAction()
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    },
                )
                endAnimationView?.playAnimationSafely()
            }
        } ?: run {
            endAnimationView?.visibility = View.GONE
            finishWithSuccessAction()
        }
    }

    companion object {
        /**
         * Lives in the companion and takes the activity explicitly, so any code holding the
         * activity can call it; the end animation's listener does so at animation start.
         */
        fun populateViews(
            activity: GenericSuccessPage,
            uiConfig: GenericSuccessPageUIConfig,
        ) {
            // Image dimensions are set from the image data before the image is loaded, with
            // size_220 and size_120 passed as dimension resources.
            activity.imageView?.let {
                GradientUtils.setImageDimensions(
                    it,
                    uiConfig.image,
                    R.dimen.size_220,
                    R.dimen.size_120,
                )
            }
            activity.imageView?.setZImageData(
                ZImageData.createFromImageData(
                    imageData = uiConfig.image,
                ),
                null,
            )
            // Title and subtitle get fixed text sizes and white colour passed into
            // createFromTextData alongside the config's text data.
            activity.titleView?.setTextData(
                ZTextData.createFromTextData(
                    textData = uiConfig.title,
                    textSize = 48,
                    textColor = R.color.sushi_white,
                ),
            )
            activity.subtitleView?.setTextData(
                ZTextData.createFromTextData(
                    textData = uiConfig.subtitle,
                    textSize = 14,
                    textColor = R.color.sushi_white,
                ),
            )
        }
    }
}
