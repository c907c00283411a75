/*
 * Pairs a hosting activity with its stories parent fragment so both can be passed around together.
 */
package com.zomato.android.zcommons.zStories

import androidx.fragment.app.FragmentActivity

class ZStoriesActivityFragmentHolder(val activity: FragmentActivity, val fragment: ZStoriesParentFragment)
