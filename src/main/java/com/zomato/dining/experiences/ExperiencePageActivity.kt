/*
 * Hosts the experience page. It reads an ExperiencePageInitModel from the launching intent and
 * sets the layout. It then adds ExperiencePageFragment to the container, carrying the same model
 * in its arguments. Common kit setup and window configuration follow, and a window configuration
 * exception is logged instead of failing creation.
 */
package com.zomato.dining.experiences

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

class ExperiencePageActivity : BaseAppCompactActivity(), ExperiencePageFragment.PageListener {

    companion object

    var initModel: ExperiencePageInitModel? = null

    /** The page fragment keeps this activity as its PageListener but never calls onAction. */
    override fun onAction() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing or of another type, initModel is null, and that null is handed
        // on to the fragment.
        initModel = intent.extras?.getSerializable("init_model") as? ExperiencePageInitModel

        setContentView(R.layout.activity_experience_page)

        /*
        Add the ExperiencePageFragment only when it is not attached yet
         */
        val fragmentManager: FragmentManager = supportFragmentManager
        // After recreation, the fragment manager restores the tagged fragment itself. Adding it
        // again would stack a second page.
        if (fragmentManager.findFragmentByTag("ExperiencePageFragment") == null) {
            val fragment: Fragment = ExperiencePageFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("init_model", initModel)
            }
            fragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, "ExperiencePageFragment")
                .commit()
        }
        CommonsKitUtils.setup(this)

        try {
            ViewUtils.configureActivityWindow(this)
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
        }
    }
}
