package com.seldavel.audioguide.orava;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's start: runs the app from the launcher intent, prints the texts on screen and saves
 * a screenshot of the window. Kept out of the test run by its name. -Dlanguage=en starts with that
 * language saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test public void start() throws Exception {
		if (System.getProperty("language") != null) Launcher.saveLanguage(System.getProperty("language"));
		View window = Launcher.launch().get().getWindow().getDecorView();
		// the host's part: downloads run from the audio stand-in (java stubs/AudioServer.java)
		Launcher.runDownloadService();
		Thread.sleep(2000);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		System.out.println("On screen: " + Launcher.texts(window));
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		File file = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}
}
