/*
 * Downloads one Request into its file with OkHttp and reports progress and failure back to the
 * owning Downloader. run() builds the call, adding a Range header to resume when bytes were
 * already written and the server took ranges, then enqueues it; the callback streams the body
 * through FileSink, which appends or overwrites the file and advances the Request's byte count.
 * The Request object is shared with Downloader, so writtenBytes and acceptsRanges set here carry
 * into the next run(). cancel() aborts the call and keeps the cancelled call from reporting a
 * failure.
 */
package com.seldavel.downloader;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

class DownloadTask {

    private final Downloader downloader;
    private final OkHttpClient client = new OkHttpClient();
    private final Request request;
    /**
     * Set by cancel() and read by the callback on OkHttp's thread.
     */
    private boolean cancelled = false;
    /**
     * Decided in run() and read later by FileSink to choose between appending and truncating.
     */
    private boolean resuming;
    private Call call;

    public DownloadTask(Downloader downloader, Request request) {
        this.downloader = downloader;
        this.request = request;

        setupHttpClient();
    }

    public synchronized void run() {
        com.squareup.okhttp.Request.Builder requestBuilder = new com.squareup.okhttp.Request.Builder().url(request.getUrl());
        // With 4,000 bytes written and ranges accepted, the header becomes "bytes=4000-"; with
        // 4,000 written but no range support, the download starts again from 0.
        resuming = request.getWrittenBytes() != 0 && request.isAcceptsRanges();
        if (resuming) {
            requestBuilder.addHeader("Range", "bytes=" + request.getWrittenBytes() + "-");
        } else {
            // Starts over, so the count begins at 0 like the file does.
            request.setWrittenBytes(0);
        }
        call = client.newCall(requestBuilder.build());
        // Returns at once; the callback runs on OkHttp's dispatcher thread, outside this lock.
        call.enqueue(onRequestFinished);
    }

    public synchronized void cancel() {
        cancelled = true;
        // If run() has not been called yet, only the flag is set.
        if (call != null) {
            call.cancel();
        }
    }

    private void setupHttpClient() {
        // Each phase of the HTTP exchange gets 5 seconds.
        client.setConnectTimeout(5, TimeUnit.SECONDS);
        client.setWriteTimeout(5, TimeUnit.SECONDS);
        client.setReadTimeout(5, TimeUnit.SECONDS);
    }

    private final Callback onRequestFinished = new Callback() {
        @Override
        public void onFailure(com.squareup.okhttp.Request request, IOException e) {
            // A cancelled call also ends here, so the flag stops a cancel from being reported as a
            // failure that requeues the request; the task's own Request is passed, not OkHttp's.
            if (!cancelled) {
                downloader.notifyFailure(DownloadTask.this.request);
            }
        }

        @Override public void onResponse(com.squareup.okhttp.Response response) throws IOException {
            // Any 2xx is accepted, which includes the 206 reply to a ranged request; other codes
            // become a failure carrying the status message.
            if (response.code() >= 200 && response.code() < 300) {
                BufferedSource source = response.body().source();
                if (!cancelled) {
                    try {
                        // Kept for the next attempt; this one resumes only if run() sent a Range.
                        request.setAcceptsRanges(acceptRanges(response.headers()));
                        // The sink is closed even if reading fails, and a missing Content-Length
                        // or an I/O error goes to onFailure.
                        try (Sink sink = new FileSink(getContentLength(response.headers()))) {
                            // Pulls the body to its end, passing each chunk through
                            // FileSink.write.
                            source.readAll(sink);
                        }
                    } catch (IOException e) {
                        onFailure(null, e);
                    }
                }
            } else {
                onFailure(null, new IOException(response.message()));
            }
        }
    };

    private class FileSink implements Sink {

        private final long contentLength;
        /**
         * Last percentage reported, starting at 0, which Downloader has already sent at enqueue.
         */
        private int progress;
        private final Sink sink;

        public FileSink(long contentLength) throws FileNotFoundException {
            this.contentLength = contentLength;
            // Appends so a resumed download continues the existing file; a download from the start
            // truncates what an earlier, stopped run left.
            this.sink = resuming ? Okio.appendingSink(new File(request.getFilePath()))
                    : Okio.sink(new File(request.getFilePath()));
        }

        @Override public void write(Buffer source, long byteCount) throws IOException {
            sink.write(source, byteCount);
            // writtenBytes accumulates across resumes, so it matches the total from
            // getContentLength.
            request.setWrittenBytes(request.getWrittenBytes() + byteCount);

            // Reports only when the whole percentage changes: with 10,000 total, going from 4,550
            // to 4,580 bytes stays at 45 and sends nothing.
            if (progress != getProgress()) {
                downloader.notifyProgress(request, getProgress());
                progress = getProgress();
            }
        }

        private int getProgress() {
            // The equality check returns exactly 100 on the final chunk, which Downloader treats
            // as completion; otherwise the long product is divided and truncated, so 9,999 of
            // 10,000 gives 99.
            return contentLength == request.getWrittenBytes() ? 100 : (int) (request.getWrittenBytes() * 100 / contentLength);
        }

        @Override public void flush() throws IOException {
            sink.flush();
        }

        @Override public Timeout timeout() {
            // A fresh 10-second timeout is returned on every call.
            return new Timeout().timeout(10, TimeUnit.SECONDS);
        }

        @Override public void close() throws IOException {
            sink.close();
        }
    }

    private long getContentLength(Headers headers) throws IOException {
        for (int i = 0; i < headers.size(); i++) {
            if (headers.name(i).equalsIgnoreCase("Content-Length")) {
                // On a ranged reply Content-Length covers only the rest, so the bytes already
                // written are added: 6,000 left after 4,000 gives 10,000. Without the header the
                // progress is unknown, so the download fails.
                return Long.parseLong(headers.get(headers.name(i))) + request.getWrittenBytes();
            }
        }
        throw new IOException("No Content-Length");
    }

    private boolean acceptRanges(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            if (headers.name(i).equalsIgnoreCase("Accept-Ranges")) {
                // Any Accept-Ranges header present counts as support.
                return true;
            }
        }
        return false;
    }

}
