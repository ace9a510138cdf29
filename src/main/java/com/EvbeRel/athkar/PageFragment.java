package com.EvbeRel.athkar;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fragment for each page of dua's list displayed in a ViewPager.
 * 
 ****************************************************************/

public class PageFragment extends Fragment{
	/**
	 * Page index in the pager, read from the "page" argument. The adapter only supplies 0 and 1.
	 */
	private int pageNumber;
	
	/**
     * Factory method to create the fragment object given the page number.
     * @param page The page to be displayed on the pager.
     * @return Newly created fragment object.
     ******************************************************/
    public static PageFragment newInstance(int page) {
        // The page travels in the arguments bundle, so it comes back with the fragment when the
        // fragment is recreated.
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }
    
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws if the fragment was not built through newInstance, because getArguments() is then
		// null.
		pageNumber = getArguments().getInt("page");
	}
	
	/**
	 * Create the fragment view depending on the pager number.
	 * @param The layout inflater.
	 * @param The view container.
	 * @param Saved instance state.
	 * @return The fragment view.
	 *********************************************************/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
	        // Uses the container's context, so onCreateView needs a non-null container.
	        Typeface font = Typeface.createFromAsset(container.getContext().getAssets(), "fonts/MAJALLA.TTF");
		    TextView dikrTitle = (TextView) rootView.findViewById(R.id.textFadl);
		    dikrTitle.setTypeface(font);

	        // Only page 1 gets its text set here. Any other page keeps the text from the layout.
	        if (pageNumber == 1)
	        	dikrTitle.setText(R.string.fadl_dikr_1);
	        
	        // Page 0 sends the pager straight on to page 1. This cast requires the container to be
	        // the ViewPager itself.
	        if (pageNumber == 0) { ((ViewPager) container).setCurrentItem(1); }
	        
	        return rootView;
	    }
	}
