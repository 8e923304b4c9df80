/*
 * Turns an audio URL into a queued download of that file into the language's download folder and
 * returns the downloader's Observable of responses. The shared Downloader comes from the
 * application object.
 */
package com.seldavel.audioguide.orava.data.repositories;

import android.content.Context;
import android.content.Intent;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.orava.App;
import com.seldavel.audioguide.orava.data.AudioDownloadService;
import com.seldavel.audioguide.orava.data.FileUtils;
import com.seldavel.audioguide.repositories.AudioRepository;
import com.seldavel.downloader.Downloader;
import com.seldavel.downloader.Request;
import com.seldavel.downloader.Response;

import java.io.File;

import rx.Observable;

public class DownloaderAudioRepository implements AudioRepository {

    private Context context;
    private Language language;

    public DownloaderAudioRepository(Context context, Language language) {
        this.context = context;
        this.language = language;
    }

    @Override
    public Observable<Response> getAudioFile(String url) {
        // The context's application must be an App, or this cast fails.
        Downloader downloader = ((App) context.getApplicationContext()).getDownloader();
        if (downloader != null) {
            String fileName = FileUtils.getFileName(url);
            String downloadPathWithFile = FileUtils.getDownloadFolderPath(language, context) + File.separator + fileName;
            Observable<Response> download = downloader.enqueueDownload(new Request(url, downloadPathWithFile));
            // Starts AudioDownloadService on every call, after the request has been queued.
            context.startService(new Intent(context, AudioDownloadService.class));
            return download;
        }
        // Without a downloader no request is made, and subscribers get one Response built from -1
        // and an empty string.
        return Observable.just(new Response(-1, ""));
    }
}
