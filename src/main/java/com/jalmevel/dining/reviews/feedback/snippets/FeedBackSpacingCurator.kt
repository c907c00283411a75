package com.jalmevel.dining.reviews.feedback.snippets

/**
 * Spacing helper held by the feedback curator. The curator sets every margin itself while it
 * builds the snippets, so nothing is asked of this helper yet.
 */
class FeedBackSpacingCurator
