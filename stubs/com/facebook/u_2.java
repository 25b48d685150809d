// Stand-in for the Facebook SDK's graph request (obfuscated com.facebook.u). There is no network here:
// sending a batch completes each request as failed.
package com.facebook;

import org.json.JSONObject;

import instrument.ReportCallback;

public final class u_2 {
    public final String graphPath;
    public final JSONObject parameters;
    public final ReportCallback callback;

    private u_2(String graphPath, JSONObject parameters, ReportCallback callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    /** A POST request to graphPath (the access token is unused here). */
    public static u_2 l(Object accessToken, String graphPath, JSONObject parameters, ReportCallback callback) {
        return new u_2(graphPath, parameters, callback);
    }

    /** Sends the batch: with no network every request fails. */
    public static void g(x_2 batch) {
        for (u_2 request : batch.requests) {
            if (request.callback != null) {
                request.callback.onCompleted(false);
            }
        }
    }
}
