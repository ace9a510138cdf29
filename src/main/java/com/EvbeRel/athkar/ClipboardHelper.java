package com.EvbeRel.athkar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

public class ClipboardHelper
{
	/**
	 * Copy text string to Android Clipboard with different API.
	 * @param text The string text to be copied to clipboard.
	 *******************************************************************************/
    @SuppressLint("NewApi")
	public static void copyToClipboard(final String text, final Activity activity)
    {
    	// HONEYCOMB is API 11. ClipData and the content-package ClipboardManager exist only from
    	// there, which is why the lint check is suppressed.
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
    	{
    		final ClipboardManager mgr = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
    		// "label" is the clip's description, not part of the copied text.
    		mgr.setPrimaryClip(ClipData.newPlainText("label", text));
    	}
    	else
    	// special block for API < 11
    	{
    		final android.text.ClipboardManager mgr = (android.text.ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
    		mgr.setText(text);
    	}
    	// The confirmation is shown on both API paths.
    	Toast.makeText(activity.getApplicationContext(), R.string.dikr_copied, Toast.LENGTH_SHORT).show();
    }
}
