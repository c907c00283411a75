package com.library.zomato.jumbo2.tables

/** A row of the "app_ssl_pinning_metrics" table. */
class AppSslPinningMetrics
