/*
 * Exposes HomeListRepository, built on a HomeService, under another class name.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.gooutandroid.home.service.HomeService

class HomeListServiceHolder(service: HomeService) : HomeListRepository(service)
