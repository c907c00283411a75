package com.zomato.chatsdk.chatuikit.helpers

/**
 * Marks snippet data whose title and subtitle colours and fonts the curator re-themes for
 * incoming or outgoing bubbles.
 */
interface DynamicThemeComponent
