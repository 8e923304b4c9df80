/*
 * Ordered store of pending Requests; Downloader downloads the peeked head.
 */
package com.seldavel.downloader;

public interface PersistedQueue {

    Iterable<Request> loadAll();

    void put(Request request);

    Request peek();

    void remove();

    int size();

    void moveToEnd(Request runningRequest);
}
