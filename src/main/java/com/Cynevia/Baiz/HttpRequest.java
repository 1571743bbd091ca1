/*
 * Every call builds a fresh ResultAdapter and hands it to HttpHelper together with the resolved
 * URL. The adapter is marked as an upload, a file download (with its target path) or a plain GET,
 * and on success it picks one of three listener fields by that mark. The listeners live on this
 * object, so one setting serves every later request of that kind, and setting a listener again
 * replaces it.
 */
package com.Cynevia.Baiz;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * One request to the game server over HttpHelper. Results reach the listener of their kind on the
 * main thread, after the calling code has returned; a request that fails calls none of them.
 */
public class HttpRequest {
    /**
     * send, setCallback and setFirstSuccessListener all overwrite this one field.
     */
    private TextCallback firstListener;
    private UploadListener uploadListener;
    private DownloadListener downloadListener;
    /**
     * Only send reads this; fetch and fetchToFile take their URL as an argument.
     */
    private String url;

    /** Adds a header that is sent on every later upload. */
    public static void addDefaultHeader(String name, String value) {
        HttpHelper.addDefaultHeader(name, value);
    }

    /** GET; the body goes to the first listener. */
    public void fetch(String url) {
        // A null toPath, with upload left false, routes the answer to firstListener.
        HttpHelper.get(resolve(url), new ResultAdapter(null));
    }

    public void load(String url) {
        fetch(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Sets the first listener and fetches the URL given to setUrl. */
    public void send(TextCallback callback) {
        setFirstSuccessListener(callback);
        fetch(this.url);
    }

    public void setFirstSuccessListener(TextCallback callback) {
        this.firstListener = callback;
    }

    public void setCallback(TextCallback callback) {
        setFirstSuccessListener(callback);
    }

    /** GET into the file toPath; the download listener runs once a 2xx body is written there. */
    public void fetchToFile(String url, String toPath) {
        HttpHelper.getToFile(resolve(url), toPath, new ResultAdapter(toPath));
    }

    public void setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    /** POSTs head, the file's bytes and tail as one body; the answer goes to the upload listener. */
    public void uploadFile(String url, String head, String filePath, String tail) {
        ResultAdapter adapter = new ResultAdapter(null);
        adapter.upload = true;
        // The body parts go to HttpHelper as an array in the order head, file, tail; HttpHelper
        // decides how they are encoded.
        HttpHelper.post(resolve(url), new Object[] { head, new File(filePath), tail }, adapter);
    }

    public void setUploadListener(UploadListener listener) {
        this.uploadListener = listener;
    }

    /**
     * Points the game's server addresses at the system property baiz.server when it is set, then
     * percent-encodes spaces, control and non-ASCII characters as UTF-8.
     */
    static String resolve(String url) {
        String server = System.getProperty("baiz.server");
        String prefix = "http://203.0.113.";
        // Only URLs that start with the fixed prefix are rewritten, and everything up to the first
        // slash after the prefix is replaced. A trailing slash on baiz.server is cut so the joined
        // path keeps a single slash. A URL with no slash after the prefix becomes the server
        // alone.
        if (server != null && !server.isEmpty() && url.startsWith(prefix)) {
            int slash = url.indexOf('/', prefix.length());
            if (server.endsWith("/"))
                server = server.substring(0, server.length() - 1);
            url = server + (slash < 0 ? "" : url.substring(slash));
        }
        // Encoding works on UTF-8 bytes. Space, control characters, DEL and every byte of a
        // multi-byte character become %XX in upper-case hex, so a space becomes %20. A % sign
        // passes through unchanged, so text that is already encoded is not encoded twice.
        StringBuilder encoded = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c <= 0x20 || c >= 0x7F)
                encoded.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
            else
                encoded.append((char) c);
        }
        return encoded.toString();
    }

    /** Hands a finished request to the listener of its kind, read when the result arrives. */
    private class ResultAdapter implements RequestCallback {
        final String toPath;
        boolean upload;

        ResultAdapter(String toPath) {
            this.toPath = toPath;
        }

        @Override
        public void onProgress(int progress) {
            // Upload progress is not shown anywhere.
        }

        @Override
        public void onFailure(String code, String message, byte[] data) {
            // A failed request leaves every listener uncalled.
        }

        @Override
        public void onSuccess(String code, String body, byte[] data, String cookie) {
            if (this.upload) {
                if (uploadListener != null)
                    uploadListener.onSuccess(body, code);
            } else if (this.toPath != null) {
                // A download is reported only when the status starts with 2; any other code is
                // dropped without a call.
                if (code.startsWith("2") && downloadListener != null)
                    downloadListener.onSuccess(this.toPath);
            } else if (firstListener != null) {
                firstListener.onResult(body, code);
            }
        }
    }
}
