/*
 * Starts HTTP requests as AsyncTasks on the shared thread pool, so several can run at once, and
 * holds headers added to every upload. installDefaultTls sets the process-wide HTTPS socket
 * factory.
 */
package com.Cynevia.Baiz;

import android.os.AsyncTask;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpHelper {
    /**
     * This map is raw, static and shared: MultipartUploadTask copies every entry into each
     * request's headers, so an addition affects all later uploads.
     */
    public static HashMap defaultHeaders = new HashMap<>();

    public static void addDefaultHeader(String key, String value) {
        defaultHeaders.put(key, value);
    }

    public static RequestTask get(String url, RequestCallback callback) {
        RequestTask requestTask = new RequestTask(url, "GET", null, null, callback);
        requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return requestTask;
    }

    public static MultipartUploadTask post(String url, Object[] params, RequestCallback callback) {
        MultipartUploadTask multipartUploadTask = new MultipartUploadTask(url, params, null, null, callback);
        // The task reads params from its constructor field, and doInBackground does not use the
        // execute arguments.
        multipartUploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        return multipartUploadTask;
    }

    public static RequestTask getToFile(String url, String toPath, RequestCallback callback) {
        RequestTask requestTask = new RequestTask(url, "GET", null, null, callback);
        // toPath reaches the task only as an execute argument.
        requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, toPath);
        return requestTask;
    }

    // Installs a TLS socket factory that uses the platform's default certificate checks
    public static void installDefaultTls() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults.
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
