/*
 * Handles one performance metric: it is turned into JSON, and its is_debug field picks the path.
 * Debug metrics are logged and also built into a full event that is stored in the cache for a
 * later sync. Other metrics go straight to sendEventDirectly with the priority flag.
 */
package com.library.zomato.jumbo2;

import com.library.zomato.jumbo2.tables.AppPerfMetric;

import org.json.JSONException;
import org.json.JSONObject;

public final class PerfMetricTask implements Runnable {
    public final AppPerfMetric metric;
    public final boolean flag;

    public PerfMetricTask(AppPerfMetric metric, boolean highPriority) {
        this.metric = metric;
        this.flag = highPriority;
    }

    @Override
    public void run() {

        AppPerfMetric perfMetric = metric;

        JSONObject js = null;

        boolean isDebug = false;

        try {

            // convert perfMetric to JSON
            js = JumboHelper.appPerfMetricToJson(perfMetric);

            // read the is_debug field if present
            try {
                // A missing field leaves isDebug false; a value getBoolean rejects is reported and
                // also leaves it false, so the metric is sent directly.
                if (js.has("is_debug")) {
                    isDebug = js.getBoolean("is_debug");
                }
            } catch (JSONException e) {
                Jumbo.reportCrash(e);
            }

            if (isDebug) {
                Jumbo.logJsonEvent("app_performance_metrics", js, null, flag);

                try {
                    JSONObject userPayload = JumboHelper.buildPayload(
                            "app_performance_metrics", null, js);

                    // A null Jumbo.deviceInfo throws here and is caught just below, after the log
                    // call has already run.
                    JumboEventManager.getInstance().saveEvent(
                            JumboHelper
                                    .buildEventData(JumboHelper
                                                    .buildHeader(Jumbo.deviceInfo)
                                            , userPayload
                                            , Jumbo.deviceInfo.getDeviceId2()));
                } catch (Exception ex) {
                    Jumbo.reportCrash(ex);
                }
            } else {
                // send this perfMetric
                Jumbo.sendEventDirectly("app_performance_metrics", js, null, flag);
            }
        } catch (Throwable e) {
            Jumbo.reportCrash(e);
        }
    }
}
