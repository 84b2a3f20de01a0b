/*
 * Times each HTTP exchange passing through OkHttp and records it as one network issue. intercept
 * fills a property map with the request's URL, method, start time and, when a connection exists,
 * the remote IP, then proceeds. On a response it adds the status and body sizes; on an IOException
 * it adds a -1 status and the error text. Either way, report stamps the end time and cost before
 * handing the map to Infors. One shared instance is exposed, and it keeps no state between calls.
 */
package com.cm.android.infors.apm.network;

import com.cm.android.infors.Infors;
import com.cm.android.infors.core.ReportField;
import com.cm.android.infors.core.report.Issue;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network APM (an OkHttp network interceptor): each request sent is stored as an "s_http_info"
 * report with its URL, method, status (or failure), times and sizes. Without Infors.init it only
 * passes requests on.
 */
public class InforsInterceptor implements Interceptor {
    private static final InforsInterceptor INSTANCE = new InforsInterceptor();

    public static InforsInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Map<String, String> props = new HashMap<>();
        props.put(ReportField.s_url.name(), request.url().toString());
        props.put(ReportField.s_method.name(), request.method());
        props.put(ReportField.s_request_time.name(), String.valueOf(start));
        // chain.connection() is null when OkHttp runs this as an application interceptor, so the
        // IP is only recorded when it runs as a network interceptor.
        if (chain.connection() != null) {
            props.put(ReportField.s_remote_ip.name(), chain.connection().socket().getInetAddress().getHostAddress());
        }
        try {
            Response response = chain.proceed(request);
            props.put(ReportField.s_status.name(), String.valueOf(response.code()));
            // A missing request body counts as 0 and a missing response body as -1; OkHttp's
            // contentLength also gives -1 when the length is unknown, as with a chunked response.
            props.put(ReportField.requestBytes.name(), String.valueOf(request.body() == null ? 0 : request.body().contentLength()));
            props.put(ReportField.responseBytes.name(), String.valueOf(response.body() == null ? -1 : response.body().contentLength()));
            report(props, start);
            return response;
        } catch (IOException e) {
            props.put(ReportField.s_status.name(), "-1");
            props.put(ReportField.failMsg.name(), String.valueOf(e));
            report(props, start);
            // The failure is rethrown after reporting, so OkHttp and the caller still see the same
            // IOException.
            throw e;
        }
    }

    private static void report(Map<String, String> props, long start) {
        long end = System.currentTimeMillis();
        props.put(ReportField.s_response_time.name(), String.valueOf(end));
        // Example: a start of 1000 and an end of 1250 give an s_cost_time of 250.
        props.put(ReportField.s_cost_time.name(), String.valueOf(end - start));
        Infors infors;
        try {
            infors = Infors.getInstance();
        } catch (IllegalStateException notInitialised) {
            return;
        }
        Issue issue = new Issue(ReportField.s_http_info.name(), props, null);
        issue.setApmType("network");
        infors.reportIssue(issue);
    }
}
