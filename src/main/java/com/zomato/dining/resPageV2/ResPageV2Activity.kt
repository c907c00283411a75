/*
 * Hosts one ResPageV2Fragment, passing it the init model read from the launching intent, and
 * answers the fragment's callbacks. onCreate adds the fragment under FRAGMENT_TAG only when no
 * fragment with that tag is found, so a recreated activity keeps the restored fragment instead of
 * adding a second one. Click actions are handed back to that tagged fragment, a page refresh
 * closes the page, and retry and sticky-snippet callbacks do nothing.
 */
package com.zomato.dining.resPageV2

import android.os.Bundle
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import ticketnew.android.ui.R

class ResPageV2Activity :
    BaseAppCompactActivity(),
    ResPageV2Fragment.ParentListener,
    GenericFormBottomSheet.ParentListener {
    val backEnabled: Boolean = true
    /**
     * Null when the intent has no init_model extra or it holds another type; the fragment then
     * receives a null argument.
     */
    private var initModel: ResPageV2InitModel? = null

    /**
     * Empty: a retry request from the fragment has no effect here.
     */
    override fun onRetry() {}

    /** The fragment hands its back click here; the page closes, as it does without a parent. */
    override fun onPageRefresh() {
        if (!isFinishing && !isDestroyed) onBackPressed()
    }

    override fun onBottomStickySnippet(bottomStickySnippetData: BottomStickySnippetData) {}

    override fun onActionItemClicked(clickAction: ActionItemData?) {
        // Clicks are ignored once the activity is closing, and dropped if the tagged fragment is
        // missing or of another type.
        if (isFinishing || isDestroyed) return
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? ResPageV2Fragment)
            ?.let { fragment ->
                fragment.handleClickAction(
                    clickAction,
                    fragment.activity,
                    null,
                    null,
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initModel = intent.extras?.getSerializable("init_model") as? ResPageV2InitModel
        setContentView(R.layout.activity_res_page_v2)
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragment_container,
                    ResPageV2Fragment().apply { arguments = Bundle().apply { putSerializable("init_model", this@ResPageV2Activity.initModel) } },
                    FRAGMENT_TAG,
                ).commit()
        }

        StatusBarUtils.applyStatusBarConfigWithFallback(
            this,
            StatusBarConfig.DEFAULT,
            this,
        )

        CommonsKitUtils.setup(this)
    }

    companion object {
        const val FRAGMENT_TAG = "ResPageV2Fragment"
    }
}
