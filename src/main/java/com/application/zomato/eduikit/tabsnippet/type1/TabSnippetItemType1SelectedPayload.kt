/*
 * Declares an empty class with no fields or methods.
 */
package com.application.zomato.eduikit.tabsnippet.type1

class TabSnippetItemType1SelectedPayload
