/*
 * Hands the given SupportApi straight to FnfRepository's constructor and adds no members of its
 * own.
 */
package com.application.zomato.gooutandroid.profile.support

class SupportServiceHolder(service: SupportApi) : FnfRepository(service)
