/*
 * Builds a listing fragment that behaves as HomeListGenericHeaderFragment; its only addition is
 * newInstance, which stores the caller's values in the fragment's arguments Bundle under fixed
 * keys.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig

/**
 * The generic header listing page opened through the v17 flow ("trigger_v17_flow"): the same page
 * as [HomeListGenericHeaderFragment], built from the same arguments.
 */
class V17GenricListingFragment : HomeListGenericHeaderFragment() {

    companion object {
        fun newInstance(
            extraParams: HashMap<String, String>?,
            subTabPageType: String,
            actionData: GenericFragmentConfig?,
            showBackArrow: Boolean,
            commonsKitTag: String?,
        ): V17GenricListingFragment =
            V17GenricListingFragment().apply {
                // Arguments go in a Bundle because Android keeps a fragment's arguments when it
                // recreates the fragment.
                arguments = Bundle().apply {
                    // A HashMap is Serializable, so the map fits in the Bundle, and a null map is
                    // stored as null.
                    putSerializable("extra_params", extraParams)
                    putString("sub_tab_page_type", subTabPageType)
                    putSerializable("api_action_data", actionData)
                    putBoolean("should_show_back_arrow", showBackArrow)
                    putString("KeyCommonsTag", commonsKitTag)
                }
            }
    }
}
