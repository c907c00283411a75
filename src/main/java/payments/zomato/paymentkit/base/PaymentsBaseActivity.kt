/*
 * Base screen for payment activities: it wraps every content layout in a shared frame holding a
 * toolbar, title and back button, and carries the payment SDK state across recreation. onCreate
 * restores the SDK from the saved Bundle after the base setup, and onSaveInstanceState writes it
 * back, both through the overridable restoreState and saveState. Subclasses can show a blocking
 * loader dialog with showProgress, which onDestroy always hides, and may supply an event observer
 * that onDestroy unsubscribes from the payments event bus.
 */
package payments.zomato.paymentkit.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.s
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.utils.InsetsHelper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.GradientUtils
import payments.zomato.paymentkit.cards.recachecard.LoaderTypeData
import payments.zomato.paymentkit.common.PaymentsHost
import payments.zomato.paymentkit.paymentszomato.model.PaymentsEventKey
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

abstract class PaymentsBaseActivity :
    BaseActivity(),
    PaymentsHost {
    /**
     * Set by setContentView from the shared frame; null until then.
     */
    var toolbar: Toolbar? = null
    var pageTitle: ZTextView? = null
    var backButton: ZTextView? = null

    /**
     * Null means there is no observer to unsubscribe in onDestroy; a subclass that subscribes
     * returns its observer here.
     */
    override fun getEventSource(): TypedObserver<Event>? = null

    open fun applyStatusBarConfig(activity: Activity) {
        StatusBarStyler.applyStatusBarByTheme(this, StatusBarConfig.DEFAULT_CONFIG, this)
    }

    /**
     * Final and empty, so subclasses cannot react to this callback.
     */
    final override fun onPaymentsReady() {}

    /**
     * Open so a subclass can replace or extend how SDK state is restored; onCreate calls it after
     * super.onCreate.
     */
    open fun restoreState(bundle: Bundle?) = restorePaymentsState(bundle, applicationContext, WeakReference(this))

    open fun saveState(outState: Bundle) = savePaymentsState(outState)

    fun setPageTitle(title: String) {
        pageTitle?.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CoreConfigsRegistry.communicator?.apply {
            // Runs before super.onCreate, and only when a communicator is registered.
            s.a(this@PaymentsBaseActivity)
        }
        super.onCreate(savedInstanceState)
        // Comes after super.onCreate, so the activity is fully set up before this may finish it.
        restoreState(savedInstanceState)
    }

    override fun onDestroy() {
        getEventSource()?.let { observer ->
            EventBus.unsubscribe(PaymentsEventKey, observer)
        }
        // Dismisses any showing loader so no dialog is left attached to the activity as it is
        // destroyed.
        hideProgress()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The SDK state goes into the Bundle before super saves the view state.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    // Adjusts the toolbar for the top system bar inset.
    fun applyWindowInsets(insets: WindowInsetsCompat) {
        toolbar?.let { ViewUtils2.setViewPadding(it, top = InsetsHelper.getSystemBarInsets(insets).top) }
        toolbar?.let { ViewUtils2.setViewMargins(it, null, 0, null, null, 13) }
        toolbar?.let { view ->
            val topInset = InsetsHelper.getSystemBarInsets(insets).top
            // Height is the action bar size plus the top inset; for example, a 56-pixel action bar
            // with a 24-pixel status bar gives 80 pixels, so the toolbar keeps its normal height
            // below the padding set above.
            GradientUtils.setViewHeight(view, ResourceUtils.getActionBarSize(this) + topInset)
        }
    }

    /**
     * Final, so every layout id is inflated inside the activity_content frame of activity_base,
     * and the toolbar, title and back button are then looked up from that frame.
     */
    final override fun setContentView(id: Int) {
        val decor =
            layoutInflater
                .inflate(R.layout.activity_base, null) as LinearLayout
        val content = decor.findViewById<View>(R.id.activity_content) as FrameLayout
        // attachToRoot true adds the inflated layout straight into the frame.
        layoutInflater.inflate(id, content, true)
        super.setContentView(decor)
        pageTitle = findViewById(R.id.PageTitle)
        backButton = findViewById(R.id.BackButton)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            // The action bar title is blanked so only pageTitle shows text.
            it.title = ""
        }
        // The back button takes the same path as a system back press.
        backButton?.setOnClickListener { onBackPressed() }
    }

    override fun setContentView(inflatedView: View?) {
        // A null view is ignored, leaving the current content and fields as they are.
        inflatedView ?: return
        val decor =
            layoutInflater
                .inflate(R.layout.activity_base, null) as LinearLayout
        val content = decor.findViewById<View>(R.id.activity_content)
        (content as FrameLayout).addView(inflatedView)
        super.setContentView(decor)
        pageTitle = findViewById(R.id.PageTitle)
        backButton = findViewById(R.id.BackButton)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = ""
        }
        backButton?.setOnClickListener { onBackPressed() }
    }

    /** The screen's overlay loader while it shows; null while hidden. */
    private var progressDialog: Dialog? = null

    /**
     * Shows the loader [loaderTypeData] asks for: an overlay over the whole screen that takes no
     * touches until [hideProgress]. A loader that already shows stays as it is.
     */
    fun showProgress(loaderTypeData: LoaderTypeData) {
        // No new dialog is built while one already shows or the activity is finishing or
        // destroyed, since showing a dialog then can fail.
        if (progressDialog?.isShowing == true || isFinishing || isDestroyed) return
        progressDialog = Dialog(this).apply {
            setContentView(ProgressBar(this@PaymentsBaseActivity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so a back press does not close it; only hideProgress does.
            setCancelable(false)
            show()
        }
    }

    fun hideProgress() {
        // Dismisses only a showing dialog, and the field is cleared either way, so the next
        // showProgress builds a new one.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
    }

    /** An event a fragment of the screen raises for it; a screen that takes such events overrides this. */
    open fun handleFragmentEvent(action: String?) {}

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
