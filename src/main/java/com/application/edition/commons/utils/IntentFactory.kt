/*
 * Lets shared commons code get Intents for app screens without knowing their classes. Each method
 * returns an Intent built by the implementation. The generic form, listing, offer wall, gallery
 * and search list screens take typed init models, and every one of those models may be null.
 */
package com.application.edition.commons.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.edData.GenericListingInitModel
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.gallery.ui.DTGalleryInitModel
import com.application.edition.commons.gallery.ui.SearchListInitModel
import com.application.edition.commons.genericForm.GenericFormListingFragment

interface IntentFactory {

    fun getLaunchIntent(context: Context): Intent

    fun getHomeIntent(context: Context): Intent

    /** The country picker; it returns "country_code" and "country_flag_url" as its result. */
    fun getCountrySelectorActivity(context: Context): Intent

    fun getPhoneVerificationActivity(context: Context): Intent

    /**
     * The model is nullable here, so any default used without it is up to the implementation.
     */
    fun getGenericFormIntent(
        activityCompat: FragmentActivity,
        model: GenericFormListingFragment.InitModel?,
    ): Intent

    fun getGenericListingIntent(
        activityCompat: FragmentActivity,
        model: GenericListingInitModel?,
    ): Intent

    fun getOfferWallIntent(
        activityCompat: FragmentActivity,
        model: GenericOfferWallInitModel?,
    ): Intent

    fun getGalleryIntent(activityCompat: FragmentActivity, model: DTGalleryInitModel?): Intent

    fun getSearchListIntent(
        activityCompat: FragmentActivity,
        model: SearchListInitModel?,
    ): Intent

    /**
     * Takes screen and feature names plus an untyped params map; its keys and values are not
     * type-checked here.
     */
    fun buildParamIntent(
        context: FragmentActivity,
        screenName: String,
        featureName: String,
        params: HashMap<*, *>,
    ): Intent
}
