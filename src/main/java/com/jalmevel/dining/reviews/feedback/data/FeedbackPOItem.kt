package com.jalmevel.dining.reviews.feedback.data

/** A single rate row inside a feedback section or sub-section. */
class FeedbackPOItem : FeedbackBaseItem()
