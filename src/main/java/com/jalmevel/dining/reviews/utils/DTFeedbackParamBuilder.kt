/*
 * Subclasses FeedbackParamBuilder without adding or overriding any members.
 */
package com.jalmevel.dining.reviews.utils

import com.jalmevel.dining.reviews.feedback.helpers.FeedbackParamBuilder

class DTFeedbackParamBuilder: FeedbackParamBuilder()
