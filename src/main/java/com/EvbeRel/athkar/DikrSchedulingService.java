/*
 * Runs on an IntentService worker thread for each wakeful start from AlarmAthkar. It launches
 * MsgAthkarActivi and then releases the wake lock.
 */
package com.EvbeRel.athkar;

import android.app.IntentService;
import android.content.Intent;

public class DikrSchedulingService extends IntentService {
 	    
    public DikrSchedulingService() {
        super("SchedulingService");
    }
 
    private void showMessage(String msg) {
    	Intent i = new Intent(getBaseContext(), MsgAthkarActivi.class);           
    	// NEW_TASK is needed because the start comes from a service, not from an activity.
    	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	i.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
    	getApplication().startActivity(i); 
    }
 
    @Override
    protected void onHandleIntent(Intent intent) {
 
		showMessage("dikr message");
		
        // Release the wake lock held since the alarm receiver started this service.
        AlarmAthkar.completeWakefulIntent(intent);
    }
}
