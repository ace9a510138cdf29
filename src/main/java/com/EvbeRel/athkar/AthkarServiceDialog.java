/*
 * A started service that puts a small text panel on top of other apps through the WindowManager
 * when it is created. If "dikr_pref_show_notif" is set, it also posts a notification with the same
 * text. All of the work happens in onCreate, which the system runs once per running instance, so
 * further startService calls while it is alive add no second panel. The text comes from
 * AthkarCatalog's queryFirstText, and touches on the panel go to DialogTouchListener.
 */
package com.EvbeRel.athkar;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class AthkarServiceDialog extends Service {
    WindowManager windowManager;
    LinearLayout overlayLayout;
 
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, as AlarmAthkar does, and never
        // bound.
        return null;
    }
 
    @Override
    public void onCreate() {
        super.onCreate();
    	windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
    	overlayLayout = new LinearLayout(this);
     
        TextView textDikr = new TextView(this);
        textDikr.setTextColor(Color.parseColor("#81401E"));
        textDikr.setPadding(10, 10, 10, 10);
        textDikr.setTextSize(20);
    	textDikr.setGravity(Gravity.RIGHT);
    	textDikr.setText(AthkarCatalog.getInstance().queryFirstText(getApplicationContext()));
    	textDikr.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/MAJALLA.TTF"));
    	final GradientDrawable dialogbackground = new GradientDrawable();
    	dialogbackground.setColor(Color.parseColor("#FAFAFA"));
    	dialogbackground.setCornerRadius(8);
    	dialogbackground.setStroke(6, Color.parseColor("#F86D08"));
    	// The same drawable object also becomes overlayLayout's background below, so both views
    	// share one instance.
    	textDikr.setBackgroundDrawable(dialogbackground);
    	   	
        LayoutParams parm = new LayoutParams(LayoutParams.WRAP_CONTENT,
        		LayoutParams.WRAP_CONTENT);
    
        overlayLayout.setLayoutParams(parm);
        overlayLayout.setBackgroundDrawable(dialogbackground);
        overlayLayout.addView(textDikr);
     
        // WRAP_CONTENT sizes the window to the text. TYPE_PHONE places it above other apps, which
        // needs the permission to draw over other apps. FLAG_NOT_FOCUSABLE leaves key input to the
        // window underneath.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
     
        params.x = 0;
        params.y = 0;
        // With x and y at 0 and gravity TOP, the panel sits at the top edge of the screen.
        params.gravity = Gravity.TOP;
     
        windowManager.addView(overlayLayout, params);
        
    	overlayLayout.setOnTouchListener(new DialogTouchListener(this));
    	
        // Notifications are off by default when the preference has never been saved.
        boolean showNotif = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("dikr_pref_show_notif", false);
        if (showNotif){
        	final NotificationManager mgr=(NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);

    	    // Tapping the notification opens MsgAthkarActivi.
    	    PendingIntent i = PendingIntent.getActivity(this, 0, new Intent(this, MsgAthkarActivi.class), 0);
    	    
    	    NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
    	            .setSmallIcon(R.drawable.ic_launcher)
    	            .setStyle(new NotificationCompat.BigTextStyle().bigText(textDikr.getText()))
    	            .setContentText(textDikr.getText());
    	    builder.setContentIntent(i);
    	    Notification note=builder.build();
    	    // MsgAthkarActivi also uses id 1, so each post replaces the earlier notification
    	    // instead of adding another.
    	    mgr.notify(1, note);
        }
    } 
}
