/*
 * Shows one GenericFaqFragment below a custom toolbar. onCreate inflates the layout and sets the
 * toolbar's back handler to GenericFaqToolbarInteraction, which finishes this activity. It then
 * copies the three FAQ extras from the launching intent into the fragment's arguments and adds the
 * fragment to the container. After that, toolbar content arrives through onToolbarChanged, which
 * hands the model to the toolbar's setData.
 */
package com.zomato.android.zcommons.faq.views

import android.os.Bundle
import com.zomato.android.zcommons.faq.helpers.ToolbarCallback
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import ticketnew.android.ui.R

class GenericFaqActivity : BaseAppCompactActivity(), ScreenLayoutProvider, ToolbarCallback {

    companion object

    var toolbar: GenericFaqToolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_faq)

        // This is null if the layout has no view with this id, so every later use goes through a
        // null-safe call.
        toolbar = findViewById(R.id.toolbar_generic_faq)
        toolbar?.let {
            it.interaction = GenericFaqToolbarInteraction(this)
        }

        toolbar?.let {
            val leftIcon = it.leftIcon
            // Sets the default back glyph; a later setData call may replace it.
            leftIcon.text = leftIcon.context.getString(R.string.icon_font_back_thick)
        }

        // A missing extra stays null and is still put into the bundle, so the fragment reads null
        // for that key.
        val faqType = intent?.getStringExtra("faq_type")
        val faqParams = intent?.getStringExtra("faq_params")
        // The safe cast yields null when the extra is absent or is not a HashMap.
        val faqParamsMap = intent?.getSerializableExtra("deeplink_faq_params") as? HashMap<String, String>

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = GenericFaqFragment()
        val fragmentArgs = Bundle()
        fragmentArgs.putString("faq_type", faqType)
        fragmentArgs.putString("faq_params", faqParams)
        fragmentArgs.putSerializable("deeplink_faq_params", faqParamsMap)
        fragment.arguments = fragmentArgs
        transaction.add(R.id.fl_generic_faq_container, fragment)
        // Unlike commit, this does not throw if the activity has already saved its state, but the
        // add can then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onToolbarChanged(model: ZGenericFaqToolbarModel) {
        toolbar?.setData(model)
    }

    override fun getLayoutConfig(): CommonsKitTrackingListener? = null
}
