package com.zomato.commons.network

import app.rive.runtime.kotlin.core.d_2
import app.rive.runtime.kotlin.core.e_2
import com.application.edition.commons.bottomsheet.remindme.DispatchingSupplier
import com.application.zomato.eduikit.imagetext.type12.IndexedSupplier
import com.zomato.commons.network.models.CallMetric
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Records DNS and connect timings of one call into [callMetrics] under [callKey] (the host).
 * The start events store a timestamp; the end events replace it with the elapsed milliseconds.
 */
class CallMetricsTracker(
    @JvmField val callMetrics: HashMap<String, CallMetric>,
    @JvmField val callKey: String
) : EventListener() {

    /** Other name of [callMetrics]. */
    val metrics: HashMap<String, CallMetric>
        get() = callMetrics

    /** Other name of [callKey]. */
    val currentKey: String
        get() = callKey

    override fun dnsStart(call: Call, domainName: String) {
        e_2(this, 8).invoke()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        if (inetAddressList.isNotEmpty()) DnsMetricRecorder(this, inetAddressList).invoke()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        d_2(this, 8).invoke()
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        IndexedSupplier(this, 4).invoke()
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        DispatchingSupplier(this, 5).invoke()
    }
}
