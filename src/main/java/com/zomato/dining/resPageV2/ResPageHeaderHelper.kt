package com.zomato.dining.resPageV2

/**
 * Helper of the res page header. ResPageV2Fragment keeps a slot for one (headerHelper); nothing in
 * the page builds one or calls into it, so it has no members of its own.
 */
class ResPageHeaderHelper
