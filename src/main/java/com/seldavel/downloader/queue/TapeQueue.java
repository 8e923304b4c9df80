/*
 * Stores download Requests in a Tape QueueFile on disk, each element holding URL, file path,
 * written byte count and range support. Reading never removes elements; peek and remove act on the
 * head, and moveToEnd rewrites the whole file. Each IOException is rethrown unchecked.
 */
package com.seldavel.downloader.queue;

import com.seldavel.downloader.PersistedQueue;
import com.seldavel.downloader.Request;
import com.squareup.tape.QueueFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * PersistedQueue in a Tape queue file; each element keeps a whole Request.
 */
public class TapeQueue implements PersistedQueue {

    private final QueueFile queueFile;

    public TapeQueue(String path) throws IOException {
        queueFile = new QueueFile(new File(path));
    }

    @Override public List<Request> loadAll() {
        final List<Request> requests = new ArrayList<>();
        try {
            // forEach walks every element from head to tail without removing any, so the list
            // keeps queue order.
            queueFile.forEach((in, length) -> requests.add(read(in)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return requests;
    }

    @Override public void put(Request request) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // writeUTF limits each string to 65535 encoded bytes; a longer URL or path throws
            // here.
            out.writeUTF(request.getUrl());
            out.writeUTF(request.getFilePath());
            out.writeLong(request.getWrittenBytes());
            out.writeBoolean(request.isAcceptsRanges());
            queueFile.add(bytes.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override public Request peek() {
        try {
            byte[] head = queueFile.peek();
            // An empty queue gives a null head, which is returned as null.
            return head == null ? null : read(new ByteArrayInputStream(head));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override public void remove() {
        try {
            queueFile.remove();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override public int size() {
        return queueFile.size();
    }

    @Override public void moveToEnd(Request runningRequest) {
        List<Request> requests = loadAll();
        // List.remove drops the first stored element equal to runningRequest; the rest keep their
        // order.
        requests.remove(runningRequest);
        try {
            queueFile.clear();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The emptied file is refilled in list order and the running request is added last, so A,
        // B, C with B running becomes A, C, B.
        for (Request request : requests) {
            put(request);
        }
        put(runningRequest);
    }

    private static Request read(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        // Fields are read in the order put wrote them: two UTF strings, the long, then the
        // boolean.
        Request request = new Request(data.readUTF(), data.readUTF());
        request.setWrittenBytes(data.readLong());
        request.setAcceptsRanges(data.readBoolean());
        return request;
    }
}
