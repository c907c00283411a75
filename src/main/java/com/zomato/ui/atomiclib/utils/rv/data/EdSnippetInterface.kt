package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Marker for snippet data of the edition kit.
 */
interface EdSnippetInterface
