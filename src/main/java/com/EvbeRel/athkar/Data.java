/*
 * A form that saves a new entry from two text fields through DikrDatabase.insertDikr and then
 * closes. It passes "false" and an empty string as the last two values. enregistrer does the save,
 * and it only proceeds when the text field is not blank.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Data extends Activity {
 	/**
 	 * Created together with the activity; enregistrer opens and closes it around each insert.
 	 */
 	DikrDatabase database = new DikrDatabase(this);

	private void loadFonts() {
		// Fonts
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ANDLSO.TTF");
		TextView dikrtext = (TextView) findViewById(R.id.TextView1);
		TextView titretext = (TextView) findViewById(R.id.TextView2);
		dikrtext.setTypeface(tf);
		titretext.setTypeface(tf);
	}

	public void enregistrer(View view) {
		Log.d("test", "adding");
		EditText myTitre = (EditText) findViewById(R.id.editText2);
		EditText myDikr = (EditText) findViewById(R.id.editText1);
		
		// toString() never returns null, so only the other two tests matter. They refuse "" and a
		// single space, but two spaces still pass.
		if (myDikr.getText().toString() != null
				&& !myDikr.getText().toString().equals("")
				&& !myDikr.getText().toString().equals(" ")) {
			database.open();
			long id = database.insertDikr(myTitre.getText().toString(),
							myDikr.getText().toString(), "false", "");
			database.close();
			// The returned id only decides whether the success toast appears. The screen finishes
			// whatever the insert returns.
			if (id > 0) {
				Toast.makeText(this, R.string.add_success, Toast.LENGTH_SHORT)
						.show();
			}
			finish();
		} else {
			Toast.makeText(this, R.string.dikr_required, Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.data);
		loadFonts();	
	}

}
