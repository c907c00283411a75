package com.zomato.dining.commons

/**
 * Implemented by a host that shows a dining page as one of its tabs; a page found inside such a
 * host shows no back action of its own.
 */
interface DiningTabDataProvider
