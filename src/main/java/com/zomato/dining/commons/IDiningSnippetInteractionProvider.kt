package com.zomato.dining.commons

/**
 * The interaction a dining screen hands to its snippet renderers; the renderers pass it back with
 * their callbacks.
 */
interface IDiningSnippetInteractionProvider
