/*
 * Keeps a RewardInfoApi instance in a field exposed to Java.
 */
package com.application.edition.commons.bottomsheet.rewards

class RewardSheetServiceHolder(@JvmField val service: RewardInfoApi)
