/*
 * Each launch sets up a full-screen layout, then copies the bundled database asset into place if
 * it is missing, and only then starts SplashThread. SplashThread waits splashTime milliseconds
 * before the next screen opens.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher: puts the shipped database in place, shows the splash and lets SplashThread open
 * the next screen after splashTime milliseconds.
 */
public class SplashActivity extends Activity {
	/**
	 * This field is package-private and mutable. AppTest sets it to 1 before onCreate runs, so the
	 * splash ends almost at once.
	 */
	int splashTime = 2000;

	/**
	 * Copies all data from the input stream to the output stream, then
	 * closes both streams.
	 */
	private void copyStream(InputStream in, OutputStream out) throws IOException {
	    // Copies in 1024-byte chunks, so files of any size pass through. The last chunk may be
	    // shorter, which is why write is given read as its length.
	    byte[] buffer = new byte[1024];
	    int read;
	    // read returns -1 at the end of the stream, which stops the loop. If read or write throws,
	    // the closes below are skipped.
	    while ((read = in.read(buffer)) > 0) {
	        out.write(buffer, 0, read);
	    }
	    in.close();
	    out.close();
	   
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);

		// Create database			
	    try {
	        // The asset "mydb" is copied to DikrDbHelper's file only when no file exists there, so
	        // the user's entries are never overwritten. Copy errors are printed and the app carries on.
	        File f = getDatabasePath(DikrDbHelper.DATABASE_NAME);
	        if (f.exists() == false) {
	        	// On a fresh install the databases directory may not exist yet, and
	        	// FileOutputStream would then fail with FileNotFoundException.
	        	f.getParentFile().mkdirs();
	        	InputStream in = getBaseContext().getAssets().open("mydb");
				OutputStream os = new FileOutputStream(f);
	        	copyStream(in, os);	     
	        }
	    } catch (FileNotFoundException e) {
	        e.printStackTrace();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }

		// The copy above runs synchronously on this thread, so it has finished before SplashThread
		// can open a screen that reads the database.
		new SplashThread(this).start();
	}
}
