package com.EvbeRel.athkar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

/**
 * Pages through slides supplied by SlidePagerAdapter.
 */
public class ScreenSlidePagerActivity extends android.support.v4.app.h {
		    private ViewPager pager;
		    private android.support.v4.view.ae pagerAdapter;

		    @Override
			protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        requestWindowFeature(Window.FEATURE_NO_TITLE);
		        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 0);
		        setContentView(R.layout.fadl_dikr);

		        pager = (ViewPager) findViewById(R.id.pager);
		        // The adapter is built with e() as its second argument.
		        pagerAdapter = new SlidePagerAdapter(this, e());
		        pager.setAdapter(pagerAdapter);

		        pager.setOnPageChangeListener(new SlidePageChangeListener(this));
		    }
		    
		    @Override
		    public void onBackPressed() {        
		        super.onBackPressed();
		        finish();   
		    }

		    @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		        switch (item.getItemId()) {
		            case R.id.action_next:
		                // Show the next page.
		                pager.setCurrentItem(pager.getCurrentItem() + 1);
		                return true;
		            case R.id.action_previous:
		                // Show the previous page.
		                pager.setCurrentItem(pager.getCurrentItem() - 1);
		                return true;
		            case android.R.id.home:
		                // Navigate up to the main activity.
		                android.support.v4.app.ad.a(this, new Intent(this, MainActivity.class));
		                return true;
		        }
		        // Ids not handled above go to the default handling.
		        return super.onOptionsItemSelected(item);
		    }
		}
