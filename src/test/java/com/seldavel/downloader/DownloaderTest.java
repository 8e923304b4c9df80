/*
 * Robolectric tests of the Downloader against a MockWebServer, with requests kept in a TapeQueue
 * backed by a file in a temporary folder. Each test scripts the server's replies in order, then
 * watches the Observables of Responses and the states from start(). They cover queue order and
 * progress, and a failed download going behind the rest of the saved queue. They also cover
 * resuming with a Range header once a new Downloader is built from the same file, clear versus
 * clearAll, Content-Length handling, and files that cannot resume starting over.
 */
package com.seldavel.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldavel.downloader.queue.TapeQueue;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final byte[] audio = new byte[10000];

    @Before public void setUp() throws Exception {
        // (byte) i gives a pattern that repeats every 256 bytes (index 300 holds 44), so a file
        // written at a wrong offset that is not a multiple of 256 fails the byte compare.
        for (int i = 0; i < audio.length; i++) audio[i] = (byte) i;
        server.start();
    }

    @After public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Two calls with the same name give requests that the tests compare by assertEquals with ones
     * read back from the queue file, so a fresh request stands for a queued one.
     */
    private Request request(String name) {
        return new Request(server.url("/" + name).toString(), new File(folder.getRoot(), name).getPath());
    }

    private MockResponse file(byte[] bytes) {
        // Accept-Ranges: bytes marks the download as resumable; the failure test checks that this
        // flag is saved with the request.
        return new MockResponse().setBody(new Buffer().write(bytes)).addHeader("Accept-Ranges", "bytes");
    }

    private String queueFile() {
        return new File(folder.getRoot(), "queue").getPath();
    }

    /**
     * Blocks until the observable completes and returns its last item, failing after 10 seconds
     * instead of hanging when a download never ends.
     */
    private static <T> T await(Observable<T> observable) {
        return observable.timeout(10, TimeUnit.SECONDS).toBlocking().last();
    }

    private static void awaitState(Downloader downloader, DownloaderState.State state) {
        // Goes through start(), so each call also starts the downloader, and returns once a state
        // equal to state is emitted; calling it twice waits for a second such state.
        downloader.start().filter(s -> s.state == state).timeout(10, TimeUnit.SECONDS).toBlocking().first();
    }

    @Test public void downloadsOneAtATimeInQueueOrderAndServesFinishedFilesAtOnce() throws Exception {
        server.enqueue(file(audio));
        server.enqueue(file(Arrays.copyOf(audio, 500)));
        Downloader downloader = new Downloader(new TapeQueue(queueFile()));
        Request first = request("1.wav");
        Request second = request("2.wav");
        List<Integer> progress = new ArrayList<>();
        // replay().autoConnect(0) subscribes at once and keeps every item, so progress values sent
        // before await subscribes are still recorded.
        Observable<Response> firstResponses = downloader.enqueueDownload(first).doOnNext(r -> progress.add(r.progress)).replay().autoConnect(0);
        Observable<Response> secondResponses = downloader.enqueueDownload(second);
        // Enqueueing alone contacts no server; requests go out only after start().
        assertEquals(0, server.getRequestCount());
        downloader.start();
        // With one download at a time in queue order, the second finishing means the first has
        // finished as well.
        await(secondResponses);
        assertEquals(100, await(firstResponses).progress);
        assertEquals("/1.wav", server.takeRequest().getPath());
        assertEquals("/2.wav", server.takeRequest().getPath());
        assertEquals(0, (int) progress.get(0));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // For 10000 bytes more values than 0 and 100 arrive, so progress is reported in steps, not
        // just at the start and end.
        assertTrue(progress.size() > 3);
        assertArrayEquals(audio, Files.readAllBytes(new File(first.getFilePath()).toPath()));
        awaitState(downloader, DownloaderState.State.NOT_RUNNING);

        // With the queue empty the state is NOT_RUNNING, and a request whose file is already
        // complete answers at once with a single 100 response and no server call, as the count
        // staying at 2 shows.
        assertEquals(100, downloader.enqueueDownload(request("1.wav")).toBlocking().single().progress);
        assertEquals(2, server.getRequestCount());
    }

    @Test public void failedDownloadGoesBackAndResumesWithRangeAfterARestart() throws Exception {
        server.enqueue(file(audio).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        Downloader downloader = new Downloader(new TapeQueue(queueFile()));
        Request failing = request("1.wav");
        downloader.enqueueDownload(failing);
        downloader.enqueueDownload(request("2.wav"));
        awaitState(downloader, DownloaderState.State.ERROR);
        List<Request> queued = new ArrayList<>();
        for (Request r : new TapeQueue(queueFile()).loadAll()) queued.add(r);
        // The queue file now holds the failed request behind 2.wav, together with the byte count
        // written so far and whether ranges are accepted.
        assertEquals(Arrays.asList(request("2.wav"), failing), queued);
        Request saved = queued.get(1);
        long written = new File(failing.getFilePath()).length();
        assertTrue(written > 0 && written < audio.length);
        assertEquals(written, saved.getWrittenBytes());
        assertTrue(saved.isAcceptsRanges());

        // a new app: the queue comes back from its file; a 404 fails too
        server.enqueue(new MockResponse().setResponseCode(404));
        // The 206 body is only the tail from written onward, so the file equals audio only if the
        // downloader appends to the bytes already on disk.
        server.enqueue(file(Arrays.copyOfRange(audio, (int) written, audio.length)).setResponseCode(206));
        server.enqueue(file(audio));
        Downloader restarted = new Downloader(new TapeQueue(queueFile()));
        Observable<Response> resumed = restarted.enqueueDownload(failing).replay().autoConnect(0);
        awaitState(restarted, DownloaderState.State.ERROR);
        // Discards the interrupted 1.wav request recorded during the first Downloader's run, so
        // the next one taken is the restored queue's first.
        server.takeRequest();
        // The restored queue's head, 2.wav, got the 404 and went behind the failed request, which
        // is why the failed request is now the head.
        assertEquals("/2.wav", server.takeRequest().getPath());
        assertEquals(failing, new TapeQueue(queueFile()).peek());
        restarted.start();
        assertEquals(100, await(resumed).progress);
        // The resume asks for the remainder from the saved count; with 4000 bytes written the
        // header would be bytes=4000-.
        assertEquals("bytes=" + written + "-", server.takeRequest().getHeader("Range"));
        assertArrayEquals(audio, Files.readAllBytes(new File(failing.getFilePath()).toPath()));
    }

    @Test public void clearKeepsTheRunningRequestAndClearAllDropsEverything() throws Exception {
        server.enqueue(file(audio).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.enqueue(file(audio).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        // NO_RESPONSE never answers, so the third request, 1.wav again, stays running while
        // clear() is called.
        server.enqueue(file(audio).setSocketPolicy(SocketPolicy.NO_RESPONSE));
        TapeQueue queue = new TapeQueue(queueFile());
        Downloader downloader = new Downloader(queue);
        downloader.enqueueDownload(request("1.wav"));
        downloader.enqueueDownload(request("2.wav"));
        // both files partly written, then 1.wav runs again
        awaitState(downloader, DownloaderState.State.ERROR);
        awaitState(downloader, DownloaderState.State.ERROR);
        downloader.start();
        // Waiting for all three requests makes sure the hanging 1.wav download has begun before
        // clearing.
        for (int i = 0; i < 3; i++) server.takeRequest();
        downloader.clear();
        // clear() removed the waiting 2.wav but kept the running 1.wav in the queue.
        assertEquals(1, queue.size());
        assertEquals(request("1.wav"), queue.peek());
        // a cleared request's partial file is no finished download
        assertEquals(0, downloader.enqueueDownload(request("2.wav")).toBlocking().first().progress);
        downloader.clearAll();
        assertEquals(0, queue.size());
        assertNull(queue.peek());
        // clearAll() also drops the running request, after which the downloader reports
        // NOT_RUNNING and 1.wav starts from 0 again.
        awaitState(downloader, DownloaderState.State.NOT_RUNNING);
        assertEquals(0, downloader.enqueueDownload(request("1.wav")).toBlocking().first().progress);
    }

    @Test public void replyWithoutContentLengthFailsAndHeaderNamesMatchInAnyCase() throws Exception {
        // A chunked body carries no Content-Length, so this first reply ends in ERROR.
        server.enqueue(new MockResponse().setChunkedBody(new Buffer().write(audio), 1000));
        // Lower-case header names replace the usual ones, so the retry succeeds only if the
        // downloader matches header names regardless of case.
        server.enqueue(new MockResponse().setBody(new Buffer().write(audio)).removeHeader("Content-Length")
                .addHeader("content-length", audio.length).addHeader("accept-ranges", "bytes"));
        Downloader downloader = new Downloader(new TapeQueue(queueFile()));
        Observable<Response> responses = downloader.enqueueDownload(request("1.wav")).replay().autoConnect(0);
        awaitState(downloader, DownloaderState.State.ERROR);
        downloader.start();
        assertEquals(100, await(responses).progress);
        assertArrayEquals(audio, Files.readAllBytes(new File(request("1.wav").getFilePath()).toPath()));
    }

    @Test public void downloadThatCannotResumeStartsItsFileAnew() throws Exception {
        // 1.wav was stopped with the app; 2.wav failed on a server that then sent no Accept-Ranges
        server.enqueue(file(audio));
        server.enqueue(file(audio));
        // Writes the queue file directly, as an earlier run of the app would have left it; each
        // put goes through its own TapeQueue on the same file.
        new TapeQueue(queueFile()).put(request("1.wav"));
        Request failedWithoutRanges = request("2.wav");
        // Only the written count is set here, not the accepts-ranges flag, so this download has no
        // way to resume.
        failedWithoutRanges.setWrittenBytes(4000);
        new TapeQueue(queueFile()).put(failedWithoutRanges);
        Files.write(new File(request("1.wav").getFilePath()).toPath(), Arrays.copyOf(audio, 4000));
        Files.write(new File(request("2.wav").getFilePath()).toPath(), Arrays.copyOf(audio, 4000));
        Downloader downloader = new Downloader(new TapeQueue(queueFile()));
        Observable<Response> first = downloader.enqueueDownload(request("1.wav")).replay().autoConnect(0);
        Observable<Response> second = downloader.enqueueDownload(request("2.wav")).replay().autoConnect(0);
        downloader.start();
        assertEquals(100, await(first).progress);
        assertEquals(100, await(second).progress);
        assertArrayEquals(audio, Files.readAllBytes(new File(request("1.wav").getFilePath()).toPath()));
        assertArrayEquals(audio, Files.readAllBytes(new File(request("2.wav").getFilePath()).toPath()));
        // Neither request asks for a range, and both files match audio, so each was written again
        // from byte 0 rather than appended to the 4000 bytes on disk.
        assertNull(server.takeRequest().getHeader("Range"));
        assertNull(server.takeRequest().getHeader("Range"));
    }
}
