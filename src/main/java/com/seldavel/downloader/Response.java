/*
 * Progress snapshot: a percentage and its file path, sent by Downloader.
 */
package com.seldavel.downloader;

public class Response {

    public int progress;
    public String filePath;

    public Response() {
    }

    public Response(int progress, String filePath) {
        this.progress = progress;
        this.filePath = filePath;
    }
}
