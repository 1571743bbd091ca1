/*
 * Uploads one file as a streamed HTTP request body and reports progress and the outcome to a
 * RequestCallback on the main thread. doInBackground writes the text params before the file, then
 * the file bytes, then the text params after it, and stores the code, body, bytes and cookie in
 * fields. onPostExecute reads those fields rather than the returned array, and chooses onSuccess
 * or onFailure from the success flag.
 */
package com.Cynevia.Baiz;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

class MultipartUploadTask extends AsyncTask<Object, Object, Object> {
    /**
     * 1 means a response arrived, including 4xx and 5xx, and 0 means an exception was thrown.
     */
    int success = 1;
    private String cookie;
    private String charset;
    private RequestCallback callback;
    private Object[] params;
    private String responseBody;
    private byte[] responseBytes;
    private String responseCode;
    private String url;
    /**
     * Running total of file bytes sent, used for the progress percentage.
     */
    private long uploadedBytes;

    public MultipartUploadTask(String url, Object[] params, String cookie, String charset, RequestCallback callback) {
        this.url = url;
        this.cookie = cookie;
        this.charset = charset;
        this.callback = callback;
        this.params = params;
    }

    @Override
    protected Object doInBackground(Object[] args) {
        try {
            URL requestUrl = new URL(this.url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) requestUrl.openConnection();
            // For https URLs a second connection replaces the first, and installDefaultTls runs
            // only after that connection is opened.
            if (this.url.startsWith("https://")) {
                httpURLConnection = (HttpsURLConnection) requestUrl.openConnection();
                HttpHelper.installDefaultTls();
            }
            httpURLConnection.setConnectTimeout(10000);
            // This is a static setter, so it changes redirect handling for every HttpURLConnection
            // in the process.
            HttpURLConnection.setFollowRedirects(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);
            // A chunk length of 0 selects the default chunk size, so the body is streamed without
            // a known Content-Length.
            httpURLConnection.setChunkedStreamingMode(0);
            httpURLConnection.setAllowUserInteraction(false);
            if (this.charset == null)
                this.charset = "UTF-8";
            httpURLConnection.setRequestProperty("Accept-Charset", this.charset);
            if (this.cookie != null)
                httpURLConnection.setRequestProperty("Cookie", this.cookie);
            // Default headers are applied after Cookie, so a Cookie entry among them replaces the
            // constructor's cookie.
            if (HttpHelper.defaultHeaders != null)
                for (Map.Entry entry : (Set<Map.Entry>) HttpHelper.defaultHeaders.entrySet())
                    httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            OutputStream outputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            // The last File among the params (from index 1 on) is streamed; the params around it are sent as text
            int fileIndex = 0;
            for (int index = 1; index < this.params.length; index++) {
                if (this.params[index] instanceof File)
                    fileIndex = index;
            }
            // For params {header, file, trailer}, fileIndex is 1, so header is written here and
            // trailer is written after the file, using getBytes with the platform charset.
            if (fileIndex > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int index = 0; index < fileIndex; index++)
                    stringBuilder.append(this.params[index]);
                outputStream.write(stringBuilder.toString().getBytes());
            }
            // With no File after index 0, fileIndex stays 0 and params[0] itself must be the File;
            // otherwise the cast throws and the catch reports failure.
            File file = (File) this.params[fileIndex];
            FileInputStream fileInputStream = new FileInputStream(file);
            DataInputStream dataInputStream = new DataInputStream(fileInputStream);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = dataInputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                    this.uploadedBytes = read + this.uploadedBytes;
                    // Progress is the sent fraction rounded to two places, so 512 of 2048 bytes
                    // gives 0.25, published as 25. An empty file never reaches this line because
                    // its first read returns -1.
                    BigDecimal fraction = new BigDecimal((double) this.uploadedBytes / file.length()).setScale(2, RoundingMode.HALF_UP);
                    publishProgress((int) (fraction.doubleValue() * 100.0D));
                    continue;
                }
                break;
            }
            dataInputStream.close();
            if (this.params.length > fileIndex + 1) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int index = fileIndex + 1; index < this.params.length; index++)
                    stringBuilder.append(this.params[index]);
                outputStream.write(stringBuilder.toString().getBytes());
            }
            outputStream.flush();
            outputStream.close();
            int statusCode = httpURLConnection.getResponseCode();
            Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
            // Any 2xx or 3xx status is read as a full response; other codes skip the body.
            if (statusCode >= 200 && statusCode < 400) {
                List<String> list = headerFields.get("Set-Cookie");
                // Each Set-Cookie value gets a trailing ';', so "a=1" and "b=2" become "a=1;b=2;",
                // and with none the cookie becomes an empty string.
                StringBuffer stringBuffer = new StringBuffer();
                if (list != null)
                    for (String str : list)
                        stringBuffer.append(str + ";");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] readBuffer = new byte[1024];
                InputStream inputStream = httpURLConnection.getInputStream();
                while (true) {
                    int read = inputStream.read(readBuffer);
                    if (read != -1) {
                        byteArrayOutputStream.write(readBuffer, 0, read);
                        continue;
                    }
                    break;
                }
                this.responseBytes = byteArrayOutputStream.toByteArray();
                // The text is decoded in the platform default charset; the charset field is only
                // sent as Accept-Charset.
                this.responseBody = byteArrayOutputStream.toString();
                inputStream.close();
                this.responseCode = "" + statusCode;
                this.cookie = stringBuffer.toString();
                this.success = 1;
                return new Object[] { this.responseCode, this.responseBody, this.responseBytes, this.cookie };
            }
            // Other statuses still count as success: the body is the HTTP status message, and the
            // cookie field keeps the constructor's value.
            this.responseCode = "" + statusCode;
            this.responseBody = httpURLConnection.getResponseMessage();
            this.responseBytes = this.responseBody.getBytes();
            this.success = 1;
            return new Object[] { this.responseCode, this.responseBody, this.responseBytes, null };
        } catch (Exception exception) {
            // responseCode stays null here unless the status was already read, and onFailure
            // receives the exception message as its body.
            this.success = 0;
            this.responseBody = String.valueOf(exception.getMessage());
            this.responseBytes = this.responseBody.getBytes();
            System.out.println(exception);
            return new Object[] { this.responseBody, this.responseBytes, this.cookie };
        }
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
        // values[0] is the Integer boxed from the percentage published during the upload.
        this.callback.onProgress(((Integer) values[0]).intValue());
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // A cancelled task delivers no callback at all.
        if (!isCancelled()) {
            if (this.success == 1) {
                this.callback.onSuccess(this.responseCode, this.responseBody, this.responseBytes, this.cookie);
            } else {
                this.callback.onFailure(this.responseCode, this.responseBody, this.responseBytes);
            }
        }
    }
}
