package com.zomato.kmm.jtables.tables.appPerf

/** The builder an [AppPerfMetric] is created from; the metric reads none of its values yet. */
class AppPerfMetricBuilder
