package com.EvbeRel.athkar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

/**
 * Pages through slides supplied by SlidePagerAdapter.
 */
public class ScreenSlidePagerActivity extends FragmentActivity {
		    private ViewPager pager;
		    private PagerAdapter pagerAdapter;

		    @Override
			protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        requestWindowFeature(Window.FEATURE_NO_TITLE);
		        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		        setContentView(R.layout.fadl_dikr);

		        pager = (ViewPager) findViewById(R.id.pager);
		        // The adapter is built with the support fragment manager as its second argument.
		        pagerAdapter = new SlidePagerAdapter(this, getSupportFragmentManager());
		        pager.setAdapter(pagerAdapter);

		        pager.setOnPageChangeListener(new PageChangeListener(this));
		    }
		    
		    /**
		     * Called by PageChangeListener: the menu is rebuilt for the new page.
		     */
		    public void onPageChanged() {
		        invalidateOptionsMenu();
		    }

		    @Override
		    public boolean onCreateOptionsMenu(Menu menu) {
		        getMenuInflater().inflate(R.menu.screen_slide, menu);
		        // Previous is off on the first page and next on the last.
		        menu.findItem(R.id.action_previous).setEnabled(pager.getCurrentItem() > 0);
		        menu.findItem(R.id.action_next).setEnabled(pager.getCurrentItem() < pagerAdapter.getCount() - 1);
		        return true;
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
		                NavUtils.navigateUpTo(this, new Intent(this, MainActivity.class));
		                return true;
		        }
		        // Ids not handled above go to the default handling.
		        return super.onOptionsItemSelected(item);
		    }
		}
