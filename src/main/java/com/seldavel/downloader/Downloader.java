/*
 * Serial download queue: requests are persisted in a PersistedQueue and mirrored in
 * pendingRequests, each with a BehaviorSubject that replays its latest progress. enqueueDownload
 * only records a request, and start() launches a DownloadTask for the queue head when none is
 * running, returning the state stream. DownloadTask calls notifyProgress and notifyFailure from
 * its own thread; at 100 the request is finished and dequeued, and the next one starts.
 * enqueueDownload, start, clear, clearAll and both callbacks synchronize on the Downloader,
 * guarding the shared queue, map and flags.
 */
package com.seldavel.downloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class Downloader {

    private DownloadTask downloadTask;
    Request runningRequest;

    /**
     * Holds every request that is queued and not yet finished; being in this map marks the
     * request's file as possibly incomplete.
     */
    private final Map<Request, BehaviorSubject<Response>> pendingRequests = new HashMap<>();
    private final BehaviorSubject<DownloaderState> downloaderStateSubject = BehaviorSubject.create();

    boolean isRunning = false;

    private final PersistedQueue persistedQueue;

    public Downloader(PersistedQueue persistedQueue) throws IOException {
        this.persistedQueue = persistedQueue;

        for (Request r : persistedQueue.loadAll()) {
            // Restored requests get subjects with no value yet, so subscribers see nothing until
            // progress arrives.
            pendingRequests.put(r, BehaviorSubject.<Response>create());
        }
    }

    public synchronized Observable<Response> enqueueDownload(Request request) {
        // An existing file counts as downloaded only when the request is not pending, since a
        // pending request's file may be partial.
        if (isDownloaded(request)) {
            return Observable.just(new Response(100, request.getFilePath()));
        } else if (isDownloadRunning(request)) {
            // A request with the same URL and path shares the existing subject, so a second caller
            // gets the latest progress replayed.
            return pendingRequests.get(request);
        } else {
            persistedQueue.put(request);
            BehaviorSubject<Response> responseObservable = BehaviorSubject.create();
            // Seeded with 0 so subscribers see the request as queued at once; nothing downloads
            // until start() is called.
            responseObservable.onNext(new Response(0, request.getFilePath()));
            pendingRequests.put(request, responseObservable);
            return responseObservable;
        }
    }

    public synchronized Observable<DownloaderState> start() {
        if (shouldStartNewDownload()) {
            runningRequest = persistedQueue.peek();
            isRunning = true;
            downloaderStateSubject.onNext(new DownloaderState(DownloaderState.State.RUNNING));
            downloadTask = new DownloadTask(this, runningRequest);
            downloadTask.run();
        } else if (isFinished()) {
            downloaderStateSubject.onNext(new DownloaderState(DownloaderState.State.NOT_RUNNING));
        }
        // The BehaviorSubject replays the last state to each new subscriber.
        return downloaderStateSubject;
    }

    public synchronized void clearAll() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }

        while (persistedQueue.size() != 0) {
            persistedQueue.remove();
        }

        // A partly written file of a dropped request would later count as downloaded.
        for (Request r : pendingRequests.keySet()) {
            new File(r.getFilePath()).delete();
        }
        pendingRequests.clear();
        isRunning = false;

        downloaderStateSubject.onNext(new DownloaderState(DownloaderState.State.NOT_RUNNING));
    }

    private boolean isFinished() {
        return persistedQueue.size() == 0 && !isRunning;
    }

    private boolean shouldStartNewDownload() {
        return persistedQueue.size() > 0 && !isRunning;
    }

    /**
     * Removes the queue head, relying on the finished request still being the head that start()
     * peeked.
     */
    private synchronized void finish(Request request) {
        pendingRequests.remove(request);
        persistedQueue.remove();
        runningRequest = null;
        isRunning = false;
    }

    /**
     * Unlike clearAll, keeps the running download: the queue is left with runningRequest as its
     * only entry, and every other pending request is dropped and its file deleted.
     */
    public synchronized void clear() {
        while (persistedQueue.size() > 0) {
            persistedQueue.remove();
        }

        if (runningRequest != null) {
            persistedQueue.put(runningRequest);
        }

        // The key set is iterated over a copy because entries are removed inside the loop.
        for (Request r : new ArrayList<>(pendingRequests.keySet())) {
            if (!r.equals(runningRequest)) {
                pendingRequests.remove(r);
                new File(r.getFilePath()).delete();
            }
        }
    }

    private synchronized boolean isDownloaded(Request request) {
        return new File(request.getFilePath()).exists() && !pendingRequests.containsKey(request);
    }

    private synchronized boolean isDownloadRunning(Request request) {
        return pendingRequests.containsKey(request);
    }

    synchronized void notifyProgress(Request request, int progress) {
        BehaviorSubject<Response> responseObservable = pendingRequests.get(request);
        if (responseObservable != null) {
            String filePath = request.getFilePath();
            responseObservable.onNext(new Response(progress, filePath));

            // 100 is the completion signal: the subject completes, bookkeeping is cleared, and
            // start() runs the next head or emits NOT_RUNNING.
            if (progress == 100) {
                responseObservable.onCompleted();
                finish(request);
                start();
            }
        }
    }

    synchronized void notifyFailure(Request request) {
        // The failed request goes to the back with its writtenBytes kept for resuming; nothing
        // restarts here, so start() must be called again to continue.
        persistedQueue.moveToEnd(request);
        stopOnError();
        if (isFinished()) {
            downloaderStateSubject.onNext(new DownloaderState(DownloaderState.State.NOT_RUNNING));
        }
    }

    private void stopOnError() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        isRunning = false;
        downloaderStateSubject.onNext(new DownloaderState(DownloaderState.State.ERROR));
    }

}
