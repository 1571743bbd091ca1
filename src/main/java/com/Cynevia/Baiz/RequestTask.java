/*
 * Runs one HTTP request on AsyncTask's background thread and hands the outcome to a
 * RequestCallback in onPostExecute. doInBackground fills the instance fields (status, body, bytes,
 * cookie, success flag), and onPostExecute reads those fields rather than its result argument, so
 * the returned array is not used here. AsyncTask allows one execute per instance, and the
 * constructor's cookie and charset are replaced along the way.
 */
package com.Cynevia.Baiz;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Sends one request without a body and reports to the callback on the main thread. With a path
 * as first execute argument, a 2xx body is written to that file instead of being read as text.
 */
class RequestTask extends AsyncTask<Object, Object, Object> {
    /**
     * 1 means a response was read, whatever its status; 0 only when an exception was thrown.
     */
    int success = 1;
    private String cookie;
    private String charset;
    private RequestCallback callback;
    private String method;
    private String responseBody;
    private byte[] responseBytes;
    private String responseCode;
    private String url;

    public RequestTask(String url, String method, String cookie, String charset, RequestCallback callback) {
        this.url = url;
        this.method = method;
        this.cookie = cookie;
        this.charset = charset;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object[] args) {
        // A first argument of null, or no arguments at all, selects text mode.
        String toPath = args != null && args.length > 0 ? (String) args[0] : null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            httpURLConnection.setRequestMethod(this.method);
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.setUseCaches(false);
            // A null charset becomes UTF-8 and is kept in the field, so the decoding below uses
            // the same charset as the header.
            if (this.charset == null)
                this.charset = "UTF-8";
            httpURLConnection.setRequestProperty("Accept-Charset", this.charset);
            if (this.cookie != null)
                httpURLConnection.setRequestProperty("Cookie", this.cookie);
            int statusCode = httpURLConnection.getResponseCode();
            this.responseCode = "" + statusCode;
            // Like MultipartUploadTask: 2xx and 3xx read the body, other statuses keep the message.
            if (statusCode >= 200 && statusCode < 400) {
                // Each Set-Cookie value gets a trailing ;, so a=1 and b=2 become a=1;b=2;, and
                // with no such header the cookie becomes empty.
                List<String> list = httpURLConnection.getHeaderFields().get("Set-Cookie");
                StringBuilder cookies = new StringBuilder();
                if (list != null)
                    for (String str : list)
                        cookies.append(str).append(";");
                this.cookie = cookies.toString();
                InputStream inputStream = httpURLConnection.getInputStream();
                if (toPath != null) {
                    // Download: stream into the file, removing it again if the transfer breaks.
                    File file = new File(toPath);
                    if (file.getParentFile() != null)
                        file.getParentFile().mkdirs();
                    // try-with-resources closes the file stream, and finally closes the network
                    // stream on both outcomes.
                    try (OutputStream outputStream = new FileOutputStream(file)) {
                        FileUtil.copy(inputStream, outputStream);
                    } catch (Exception exception) {
                        file.delete();
                        throw exception;
                    } finally {
                        inputStream.close();
                    }
                    // In download mode the callback gets the file path as body and an empty byte
                    // array.
                    this.responseBody = toPath;
                    this.responseBytes = new byte[0];
                } else {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    FileUtil.copy(inputStream, byteArrayOutputStream);
                    inputStream.close();
                    this.responseBytes = byteArrayOutputStream.toByteArray();
                    this.responseBody = new String(this.responseBytes, this.charset);
                }
            } else {
                // Other statuses still count as success=1; the callback sees the status code, the
                // reason phrase as body, and a null cookie.
                String message = httpURLConnection.getResponseMessage();
                this.responseBody = message == null ? "" : message;
                this.responseBytes = this.responseBody.getBytes(this.charset);
                this.cookie = null;
            }
            httpURLConnection.disconnect();
            this.success = 1;
            return new Object[] { this.responseCode, this.responseBody, this.responseBytes, this.cookie };
        } catch (Exception exception) {
            // responseCode keeps whatever was set before the throw, so it is null when the
            // connection or the status read failed.
            this.success = 0;
            this.responseBody = String.valueOf(exception.getMessage());
            // Encoded with the platform default charset, not this.charset.
            this.responseBytes = this.responseBody.getBytes();
            System.out.println(exception);
            return new Object[] { this.responseBody, this.responseBytes, this.cookie };
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // A cancelled task calls neither onSuccess nor onFailure.
        if (!isCancelled()) {
            if (this.success == 1) {
                this.callback.onSuccess(this.responseCode, this.responseBody, this.responseBytes, this.cookie);
            } else {
                this.callback.onFailure(this.responseCode, this.responseBody, this.responseBytes);
            }
        }
    }
}
