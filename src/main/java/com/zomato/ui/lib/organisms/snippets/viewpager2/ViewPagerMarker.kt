/*
 * Declares an empty interface, so implementing it adds no members.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

interface ViewPagerMarker
