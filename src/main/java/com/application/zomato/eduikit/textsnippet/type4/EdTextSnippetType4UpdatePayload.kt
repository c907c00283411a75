/*
 * Wraps new data for a type 4 row, sent as a bind payload and handed to updateData by the
 * renderer.
 */
package com.application.zomato.eduikit.textsnippet.type4

data class EdTextSnippetType4UpdatePayload(val data: EdTextSnippetDataType4?)
