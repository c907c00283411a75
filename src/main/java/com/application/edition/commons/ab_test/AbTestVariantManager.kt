package com.application.edition.commons.ab_test

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import kotlin.random.Random

object AbTestVariantManager {
    /**
     * Maps an experiment name to its percentage for variant A. A missing or null entry counts as
     * 100, so every user gets A.
     */
    var variantWeights: Map<String, Int?> = emptyMap()

    /**
     * Decides the variant type based on the number generated for a particular experimentation.
     * A random number between (0, 100] is generated for every experimentation. Numbers helps in getting the variant type
     */
    fun getVariant(experimentName: String): ABTestVariant {
        val variant = getVariantNumber(experimentName)
        val weight = variantWeights[experimentName]
        // The number is 1..100, so a weight of 30 puts 30 to A and 70 to B. A weight of 0 sends
        // everyone to B.
        return if (variant <= (weight ?: 100))
            ABTestVariant.A
        else
            ABTestVariant.B
    }

    /**
     * Returns the variant number associated to an experimentation.
     * If it's the first time, the number will be generated and stored in BPM
     */
    fun getVariantNumber(experimentName: String): Int {
        // The stored value is read back after putInt, so callers get the persisted number. If that
        // read still fails, the result is 0.
        return getStoredVariantNumber(experimentName)
            ?: BasePreferencesManager.putInt(Random.nextInt(1, 101), getVariantKey(experimentName))
                .let {
                    getStoredVariantNumber(experimentName)
                } ?: 0
    }

    private fun getStoredVariantNumber(experimentName: String): Int? {
        // -1 marks an absent key. It is never produced by the generator, which yields 1..100.
        return BasePreferencesManager.getInt(
            getVariantKey(experimentName),
            -1,
        ).takeUnless { it == -1 }
    }

    /**
     * Sends a log event specifying the experiment name and the number associated to that experimentation
     */
    fun logExperimentNumber(experimentName: String) {
        AppDebugEvents.Companion.Builder().also {
            it.eventName = EVENT_NAME
            it.putMetadata("experimentation_name", experimentName)
            it.putMetadata(
                "user_experimentation_number",
                getVariantNumber(experimentName).toString(),
            )
        }.build().send()
    }

    /**
     * For "foo" the key is "AB_TEST_VARIANT_foo".
     */
    private fun getVariantKey(experimentName: String) = "${VARIANT_PREFIX_KEY}_$experimentName"
    private const val VARIANT_PREFIX_KEY = "AB_TEST_VARIANT"

    private const val EVENT_NAME = "log_user_experimentation_number"
}
