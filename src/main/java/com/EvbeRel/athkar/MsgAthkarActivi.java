/*
 * A full-screen activity that shows one text from AthkarCatalog's queryFirstText, styled like the
 * overlay in AthkarServiceDialog, and closes on the first touch. When "dikr_pref_show_notif" is
 * set, it also posts notification 1. Tapping that notification reopens this same activity, which
 * posts the notification again.
 */
package com.EvbeRel.athkar;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class MsgAthkarActivi extends Activity implements OnTouchListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // Both window calls have to come before setContentView.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setGravity(Gravity.TOP);
        TextView textDikr = new TextView(this);
        textDikr.setTextColor(Color.parseColor("#81401E"));
        textDikr.setPadding(10, 10, 10, 10);
        textDikr.setTextSize(20);
        textDikr.setGravity(Gravity.RIGHT);
        textDikr.setText(AthkarCatalog.getInstance().queryFirstText(this));
        textDikr.setOnTouchListener(this);
    	textDikr.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/MAJALLA.TTF"));
    	final GradientDrawable dialogbackground = new GradientDrawable();
    	dialogbackground.setColor(Color.parseColor("#FAFAFA"));
    	dialogbackground.setCornerRadius(8);
    	dialogbackground.setStroke(6, Color.parseColor("#F86D08"));
    	textDikr.setBackgroundDrawable(dialogbackground);
    	// One drawable serves as both the text background and the window background.
    	getWindow().setBackgroundDrawable(dialogbackground);
    	
        setContentView(textDikr);
        
        // This stays off unless the preference has been saved as true.
        boolean showNotif = PreferenceManager.getDefaultSharedPreferences(MsgAthkarActivi.this).getBoolean("dikr_pref_show_notif", false);
        if (showNotif){
        	final NotificationManager mgr=(NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);

    	    PendingIntent i = PendingIntent.getActivity(this, 0, new Intent(this, MsgAthkarActivi.class), 0);
    	    
    	    NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
    	            .setSmallIcon(R.drawable.ic_launcher)
    	            .setStyle(new NotificationCompat.BigTextStyle().bigText(textDikr.getText()))
    	            .setContentText(textDikr.getText());
    	    builder.setContentIntent(i);
    	    Notification note=builder.build();
    	    mgr.notify(1, note);
        }
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Any touch event, including the first down, finishes the activity. Returning false leaves
		// the event unconsumed.
		v.performClick();
		finish();
		return false;
	}
}
