/*
 * Identifies a download by its URL and target path and carries its mutable progress. equals and
 * hashCode use only url and filePath, so a request matches its queued copy whatever its
 * writtenBytes or acceptsRanges.
 */
package com.seldavel.downloader;

public class Request {

    private String url;
    private String filePath;
    private long writtenBytes;
    private boolean acceptsRanges;

    public Request(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Request)) return false;

        Request request = (Request) o;

        if (!filePath.equals(request.filePath)) return false;
        if (!url.equals(request.url)) return false;

        return true;
    }

    @Override public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + filePath.hashCode();
        return result;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getWrittenBytes() {
        return writtenBytes;
    }

    public void setWrittenBytes(long writtenBytes) {
        this.writtenBytes = writtenBytes;
    }

    public boolean isAcceptsRanges() {
        return acceptsRanges;
    }

    public void setAcceptsRanges(boolean accepts) {
        // Sticky: once a server has advertised ranges, a later false leaves it true.
        this.acceptsRanges = accepts || this.acceptsRanges;
    }
}
