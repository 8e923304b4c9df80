/*
 * Path helpers for downloaded audio, kept under cacheDir/Audioguide/<language id>.
 */
package com.seldavel.audioguide.orava.data;

import android.content.Context;

import com.seldavel.audioguide.model.Language;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils {

	public static String getFileName(String url) {
		// "a/b/c.mp3" gives "c.mp3"; with no slash, lastIndexOf returns -1 and the whole string is
		// kept.
		return url.substring(url.lastIndexOf('/') + 1, url.length());
	}

	public static String getDownloadFolderPath(Language language, Context context) {
		// The folder is created on demand, and the result of mkdirs is ignored; deleteLanguage
		// builds the same layout.
		File AppFolder = new File(context.getCacheDir() + File.separator + "Audioguide" + File.separator + language.id);
		if (!AppFolder.exists()) {
			AppFolder.mkdirs();
		}
		return AppFolder.getPath();
	}

	public static String getAppFolderPath(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	public static void deleteLanguage(String languageId, Context context) throws IOException {
		File fileOrDirectory = new File(context.getCacheDir().getPath() + File.separator + "Audioguide" + File.separator + languageId);
		deleteDir(fileOrDirectory);
	}

	/**
	 * Children are deleted depth-first because delete fails on a non-empty directory; the first
	 * failure throws and stops the walk.
	 */
	public static void deleteDir(File fileOrDirectory) throws FileNotFoundException {
		if (fileOrDirectory.isDirectory())
			for (File child : fileOrDirectory.listFiles()) {
				deleteDir(child);
			}
		if (!fileOrDirectory.delete()) {
			throw new FileNotFoundException("Failed to delete file: " + fileOrDirectory);
		}
	}
}
