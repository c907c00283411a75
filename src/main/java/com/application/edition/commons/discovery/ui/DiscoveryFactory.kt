/*
 * Builds or reads one value from a target object, chosen by an integer factory type: callbacks and
 * handlers, repositories, dimensions or snippet data. invoke casts factoryTarget to the type each
 * branch expects, so a target of the wrong type throws ClassCastException. The caller must cast
 * the Any? result back itself.
 */
package com.application.edition.commons.discovery.ui

import android.content.Context
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetView
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.zomato.android.zcommons.init.getTag
import com.zomato.android.zcommons.referralScratchCard.ScratchCardApi
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardRepo
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcher
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.dining.zomatoPayV3.network.PayV3CartRepo
import com.zomato.dining.zomatoPayV3.network.PayV3Repository
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.molecules.ZStepperV4
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7View
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class DiscoveryFactory(private val factoryTarget: Any, private val factoryType: Int)
    : () -> Any? {
    override fun invoke(): Any? {
        return when(factoryType) {
            // The action callback holds the fragment's activity only through a WeakReference, and
            // that activity may already be null if the fragment is detached.
            0 -> DiscoveryFragment.ActionCallback(factoryTarget as DiscoveryFragment, WeakReference(
                (factoryTarget as DiscoveryFragment).activity))
            // Runs the toggle image's click handler and yields Unit when toggleImageView is null,
            // so this branch returns no data.
            1 -> {
                (factoryTarget as ImageTextSnippetView).toggleImageView?.handleClick() ?: Unit
            }
            2 -> {
                (factoryTarget as YoutubeSnippetType3View).snippetData
            }
            3 -> {
                ZMoneyFragment.ActionHandler(factoryTarget as ZMoneyFragment, WeakReference((factoryTarget as ZMoneyFragment).activity))
            }
            4 -> {
                // The scratch-card API service is created through RetrofitHelper with a tag
                // derived from the activity's currentTag.
                DetailedScratchCardRepo(RetrofitHelper.createService(ScratchCardApi::class.java,
                    getTag((factoryTarget as DetailedScratchCardActivityV2).currentTag)))
            }
            5 -> {
                // Reading fetcher forces that lazy, and its value must be a
                // ZGalleryTabFetcher.
                ZGalleryRepoImpl((factoryTarget as ZGalleryV2Fragment).fetcher as ZGalleryTabFetcher)
            }
            6 -> {
                // The placeholder lazy is forced here, and its value is cast to PayV3Repository.
                PayV3CartRepo((factoryTarget as ZomatoPayV3CartFragment).initModel, (factoryTarget as ZomatoPayV3CartFragment)
                    .placeholderLazy.value as PayV3Repository)
            }
            // getDimension returns the dimension already converted to pixels as a Float, for types
            // 7 and 8 alike.
            7 -> {
                (factoryTarget as Context).resources.getDimension(R.dimen.sushi_textsize_100)
            }
            8 -> {
                (factoryTarget as ZStepperV4).resources.getDimension(R.dimen.stepper_v2_text_size_medium)
            }
            else -> {
                (factoryTarget as CheckBoxSnippetType7View).data
            }
        }
    }
}
