/*
 * A full-screen, transparent screen that plays a theme reveal animation and then closes itself.
 * onCreate inflates the layout and aims the reveal at the coordinates passed in the init_model
 * extra. It then posts two timed steps on one Handler: at 1000 ms the reveal starts together with
 * ThemeToggleTask, and at 2000 ms the reveal view is hidden. The reveal's ActivityFinishListener
 * finishes the activity when the animation ends or is cancelled. onDestroy clears every pending
 * Handler message, so neither step runs after destruction.
 */
package com.zomato.android.zcommons.themeReveal

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.lib.snippets.ThemeRevealView
import java.io.Serializable
import ticketnew.android.ui.R

class ThemeSwitchActivity : BaseAppCompactActivity() {
    private var rootLayout: FrameLayout? = null
    private var themeRevealView: ThemeRevealView? = null
    private val handler = Handler()

    /**
     * Serializable so it can travel as the init_model intent extra; null coordinates leave the
     * reveal view's own animation position untouched.
     */
    class ThemeSwitchInitModel(
        val positionalCoordinates: Pair<Int, Int>? = null,
    ) : Serializable

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onBackPressed() {
        // Finishes without calling super, and only when the activity is not already finishing or
        // destroyed.
        this.takeIf { !isFinishing && !isDestroyed }?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.takeIf { !isFinishing && !isDestroyed }?.let { activity ->
            CommonsKitUtils.setStatusBarColor(R.color.color_transparent, activity)
            CommonsKitUtils.makeStatusBarTransparent(activity)
        }

        setContentView(R.layout.layout_theme_switch)
        rootLayout = findViewById(R.id.root_view)
        themeRevealView = findViewById(R.id.theme_reveal)
        // A hardware layer on the root lets the reveal redraw from a GPU texture instead of
        // re-rendering the view tree each frame.
        rootLayout?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        themeRevealView?.visibility = View.VISIBLE

        val currentTheme = ThemeManager.getCurrentTheme()
        (intent.getSerializableExtra("init_model") as? ThemeSwitchInitModel)?.let { initModel ->
            initModel.positionalCoordinates?.let {
                themeRevealView?.animationPosition = it
            }
        }

        handler.postDelayed(ThemeRevealRunnable(), 1000L)
        handler.postDelayed({
            themeRevealView?.visibility = View.INVISIBLE
        }, 2000L)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /*Applies a hardware layer to the parent view before inflating its children*/
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        parent?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        return super.onCreateView(parent, name, context, attrs)
    }

    /** Starts the circular reveal and switches the app theme under it; the screen closes when the reveal ends. */
    private inner class ThemeRevealRunnable : Runnable {
        override fun run() {
            themeRevealView?.reveal(listener = ActivityFinishListener(this@ThemeSwitchActivity))
            ThemeToggleTask().run()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
