/*
 * Rating screen shown full-screen without a title bar. Its rating bar, label and submit button are
 * stored in static fields that the two rating listeners read directly. onCreate sets the layout
 * before either init method runs, because both look views up with findViewById.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

public class ratingbar extends Activity{

	/**
	 * These are static and shared with RatingChangeListener and RatingClickListener, which read
	 * them through the class rather than the activity.
	 */
	static RatingBar ratingBar;
	static TextView ratingText;
	private static Button submitButton;
	
    public void initRatingViews(){
        ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
        ratingText = (TextView) findViewById(R.id.textView5);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }
    
    public void initSubmitButton() {
        // Looks up the same bar again, so the submit listener still finds it if this method runs
        // alone.
        ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
        submitButton = (Button) findViewById(R.id.button1);
        submitButton.setOnClickListener(new RatingClickListener(this));
    }

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); /* hide title bar. */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ratingbar);
        // The change listener is attached here so rating changes are mirrored into ratingText.
        initRatingViews();
        initSubmitButton();
	}
}
