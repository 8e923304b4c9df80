/*
 * Supplies objects for the whole app, built from an Android Context: a Gson instance, a
 * Gson-backed Parcer, a shared progress subject, the selected Language read from preferences,
 * audio and data repositories, a GetAudioFile task and the Showplace. Singleton providers run once
 * per graph. Language, AudioRepository, GetAudioFile and Showplace are rebuilt on each injection,
 * so a language stored in preferences reaches later injections. library = true lets bindings go
 * unused without failing validation.
 */
package com.seldavel.audioguide.orava.ui.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.orava.audio.AudioService;
import com.seldavel.audioguide.orava.audio.ProgressData;
import com.seldavel.audioguide.orava.data.repositories.DownloaderAudioRepository;
import com.seldavel.audioguide.orava.data.repositories.FileDataRepository;
import com.seldavel.audioguide.orava.ui.mortarutils.GsonParcer;
import com.seldavel.audioguide.repositories.AudioRepository;
import com.seldavel.audioguide.repositories.DataRepository;
import com.seldavel.audioguide.tasks.GetAudioFile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import flow.Parcer;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

@dagger.Module(injects = {
        AudioService.class
}, library = true)
public class GlobalModule {

    private Context context;
    // Holds the last Showplace loaded; provideShowPlace reuses it while its language equals the
    // one requested.
    private Showplace showplace;

    public GlobalModule(Context context) {
        this.context = context;
    }

    @Provides @Singleton Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides @Singleton Parcer<Object> provideParcer(Gson gson) {
        return new GsonParcer<Object>(gson);
    }

    @Provides @Singleton @Named("PlaybackProgress") BehaviorSubject<ProgressData> provideProgress() {
        return BehaviorSubject.create();
    }

    @Provides Language provideLanguage() {
        SharedPreferences prefs = context.getSharedPreferences("audioguide", Context.MODE_PRIVATE);
        // When nothing is stored under selected.language, null is passed to the Language
        // constructor.
        return new Language(prefs.getString("selected.language", null));
    }

    @Provides AudioRepository provideAudioRepository(Language language) {
        return new DownloaderAudioRepository(context, language);
    }

    @Provides GetAudioFile provideGetAudioFile(AudioRepository audioRepository) {
        // Hands GetAudioFile a background io scheduler and the Android main-thread scheduler.
        return new GetAudioFile(audioRepository, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    @Provides @Singleton DataRepository provideDataRepository() {
        return new FileDataRepository(context);
    }

    @Provides Showplace provideShowPlace(DataRepository dataRepository, Language language) {
        // Reloads only when nothing is cached or the cached language differs. For example,
        // switching to a new language causes one reload, and later injections with that language
        // reuse the result.
        if (showplace == null || !showplace.language.equals(language)) {
            showplace = dataRepository.getShowplace(language);
        }
        return showplace;
    }
}
