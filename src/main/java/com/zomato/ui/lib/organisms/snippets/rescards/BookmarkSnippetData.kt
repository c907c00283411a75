package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Snippet data whose right toggle button is a bookmark: when a bookmark is synced, the page finds
 * the snippet by that toggle's id and hands it to its bookmark success action.
 */
interface BookmarkSnippetData : RightToggleButtonHolder
