package com.zomato.dining.dining360.network

import com.zomato.dining.dining360.data.Dining360InitModel

/**
 * The 360 view screen's repository: loads the page through the given service, and keeps the init
 * model the screen was opened with.
 */
class Dining360RepoImpl(
    val initModel: Dining360InitModel?,
    service: Dining360Service,
) : Dining360NetworkImpl(service)
