package com.application.zomato.eduikit.accordiansnippet.type3

/**
 * Partial-rebind payload for an accordion: a toggle [action] (UpdateToggleStateActionData or
 * UpdateToggleImageActionData) that its bottom snippets apply to themselves.
 */
data class AccordionUpdatePayload(val action: Any?)
