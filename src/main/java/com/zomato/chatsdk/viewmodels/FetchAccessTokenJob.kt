/*
 * Top-level suspending wrapper around fetchAndSaveAccessTokenFromClientIfNotExists that needs no
 * view model receiver.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.utils.helpers.fetchAndSaveAccessTokenFromClientIfNotExists

internal suspend fun fetchAccessTokenJob() = fetchAndSaveAccessTokenFromClientIfNotExists()
