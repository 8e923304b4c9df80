/*
 * Wraps the repository's audio fetch so the work runs on one scheduler and the results arrive on
 * another, with both schedulers passed in by the caller.
 */
package com.seldavel.audioguide.tasks;

import com.seldavel.audioguide.repositories.AudioRepository;
import com.seldavel.downloader.Response;

import rx.Observable;
import rx.Scheduler;

public class GetAudioFile {

    private final AudioRepository repository;
    private final Scheduler executionThread;
    private final Scheduler deliveryThread;

    public GetAudioFile(AudioRepository repository,
                 Scheduler executionThread,
                 Scheduler deliveryThread) {

        this.repository = repository;
        this.executionThread = executionThread;
        this.deliveryThread = deliveryThread;
    }

    public Observable<Response> observe(String audioFile) {
        return repository.getAudioFile(audioFile)
                .subscribeOn(executionThread)
                .observeOn(deliveryThread);
    }
}
