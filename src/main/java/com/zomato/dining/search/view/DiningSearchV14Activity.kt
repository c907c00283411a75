package com.zomato.dining.search.view

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.zomato.dining.search.data.DiningSearchResultType
import com.zomato.dining.utils.DINING_SCREEN_FAILURE_TYPE
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.HeaderData
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import ticketnew.android.ui.R

/**
 * Hosts the dining search results page. The init model comes in the intent under
 * "KEY_SEARCH_INITMODEL"; without one the screen closes.
 */
open class DiningSearchV14Activity : BaseAppCompactActivity() {

    /** Whether the aero bar is showing over the search results. */
    var aeroBarVisible: AtomicBoolean? = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.search_fragment_container })
        setStatusBar(this)
        val initModel = intent?.extras?.getSerializable(KEY_SEARCH_INITMODEL) as? InitModel
        if (initModel == null) {
            finish()
            return
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) setInitialModel(initModel)
    }

    open fun setStatusBar(activity: Activity?) {
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(this, StatusBarConfig.DEFAULT, activity)
    }

    /** Shows the search page for [initModel]. */
    open fun setInitialModel(initModel: InitModel) {
        supportFragmentManager.beginTransaction().replace(
            R.id.search_fragment_container,
            DiningSearchV14Fragment.newInstance(initModel),
            "DiningSearchV14Fragment"
        ).commit()
    }

    /**
     * What the search page is opened with: the API to call and its body, the header, the kind of
     * search and how the page is laid out.
     */
    class InitModel(
        val postBody: String? = null,
        headerData: HeaderData? = null,
        val urlData: ApiCallActionData? = null,
        val searchTrackingData: SearchPageTrackingData? = null,
        val searchType: DiningSearchResultType? = null,
        val pageConfig: PageConfig? = null,
        val shouldApplyInsets: Boolean? = null,
        var disableAndHideLocationSnippet: Boolean? = null,
        var height: Int? = null,
        var fixHeightRatioForBottomSheet: Float? = null
    ) : Serializable {
        val header: HeaderData? = headerData
    }

    /** The page variant ("v18" picks the newer page) and whether its header is hidden. */
    data class PageConfig(
        val pageType: String? = null,
        val shouldHideHeader: Boolean? = null
    ) : Serializable

    /** What the search page reports a failed load against. */
    class SearchPageTrackingData(pageType: DINING_SCREEN_FAILURE_TYPE? = null) : Serializable {
        val screenFailureType: DINING_SCREEN_FAILURE_TYPE? = pageType
    }

    companion object {
        const val KEY_SEARCH_INITMODEL = "KEY_SEARCH_INITMODEL"
    }
}
