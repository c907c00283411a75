/*
 * Helpers that build and commit one fragment transaction, sliding by default. replaceFragment adds
 * a fragment over fragment_container and always records a back-stack entry; addFragment swaps out
 * whatever fills the given container and records one only on request. With a null fragment manager
 * both do nothing, since every step is null-safe.
 */
package com.application.edition.commons.utils

import android.view.View
import androidx.fragment.app.Fragment
import com.application.edition.commons.base.BaseFragment
import java.io.Serializable
import ticketnew.android.ui.R

object Utils {

    fun replaceFragment(
        fragmentManager: androidx.fragment.app.FragmentManager?,
        fragment: Fragment,
        animate: Boolean = true,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        allowReorder: Boolean = true,
        tag: String? = null,
        sharedElements: List<SharedElementTransitionMapping>? = null,
        primaryNavigationFragment: Fragment? = null
    ) {

        val transaction = fragmentManager?.beginTransaction()

        // Missing ids fall back to the slide pair, and the same pair is reused for pop; enterAnim
        // 5 with no exitAnim gives (5, slide_out_right, 5, slide_out_right).
        if (animate && transaction != null) transaction.setCustomAnimations(
            enterAnim
                ?: R.anim.slide_in_right, exitAnim ?: R.anim.slide_out_right,
            enterAnim ?: R.anim.slide_in_right, exitAnim ?: R.anim.slide_out_right
        )

        transaction?.add(
            R.id.fragment_container,
            fragment,
            tag ?: fragment.javaClass.simpleName
        )
        // The back-stack entry is named by the simple class name even when a custom tag is passed.
        transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.setReorderingAllowed(allowReorder)
        if (primaryNavigationFragment != null) transaction?.setPrimaryNavigationFragment(
            primaryNavigationFragment
        )
        // Each mapping links a view to the transition name it matches in the incoming fragment.
        sharedElements?.let {
            sharedElements.forEach {
                transaction?.addSharedElement(it.view, it.transitionViewName)
            }
        }
        transaction?.commit()

    }

    fun addFragment(
        fragmentManager: androidx.fragment.app.FragmentManager?,
        containerID: Int,
        fragment: BaseFragment,
        animate: Boolean = true,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        isAddToBackStack: Boolean = true
    ) {
        val transaction = fragmentManager?.beginTransaction()

        if (animate && transaction != null) transaction.setCustomAnimations(
            enterAnim
                ?: R.anim.slide_in_right, exitAnim ?: R.anim.slide_out_right,
            enterAnim ?: R.anim.slide_in_right, exitAnim ?: R.anim.slide_out_right
        )

        transaction?.replace(containerID, fragment, fragment.javaClass.simpleName)
        // Without a back-stack entry, back navigation cannot restore the replaced fragments.
        if (isAddToBackStack) transaction?.addToBackStack(fragment.javaClass.simpleName)
        transaction?.setReorderingAllowed(true)
        transaction?.commit()
    }

    data class SharedElementTransitionMapping(
        val view: View,
        val transitionViewName: String
    ) : Serializable
}
