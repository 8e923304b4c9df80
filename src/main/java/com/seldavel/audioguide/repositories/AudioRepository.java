/*
 * Contract for fetching an audio file by id as Response stream.
 */
package com.seldavel.audioguide.repositories;

import com.seldavel.downloader.Response;

import rx.Observable;

public interface AudioRepository {

    Observable<Response> getAudioFile(String uuid);
}
