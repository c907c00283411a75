package com.application.edition.commons.ab_test

/** The two arms of an experiment; AbTestVariantManager assigns one per experiment name. */
enum class ABTestVariant {
    A,
    B,
}
