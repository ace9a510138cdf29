/*
 * Supplies an ExpandableListView from a list of group titles and a map from each title to its
 * child strings. Every lookup goes through groups.get(position), which yields the key into
 * children. Rows are inflated from list_group and list_item only when the list offers no recycled
 * view; otherwise the given view is reused and only its text and style are reset. Ids are plain
 * positions and are declared unstable.
 */
package com.EvbeRel.athkar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**********************************
 * Expandable list adapter.
 * 
 *
 **********************************/

public class AthkarListAdapter extends BaseExpandableListAdapter {
	 
		/**
		 * Raw map keyed by group title. Each value must be a List<String> for the casts in
		 * getChild and getChildrenCount to hold.
		 */
		private HashMap children;
	    private List groups;
	    private Context context;
	 
	    public AthkarListAdapter(final Context pContext, final List pGroups, final HashMap pChildren) {
	    	context = pContext;
	        groups = pGroups;
	        children = pChildren;	 
	    }
	 
	    @Override
		public Object getChild(final int groupPosition, final int childPosition) { return ((List<String>) children.get(groups.get(groupPosition))).get(childPosition); }
	 
	    @Override
		public long getChildId(final int groupPosition, final int childPosition) { return childPosition; }
	 
	    @Override
		public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
	        final String expandedListText = (String) getChild(groupPosition, childPosition);
	        // Inflating with a null parent means the row's layout params from XML are not applied
	        // against the list.
	        if (convertView == null) { convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item, null); }
	        final TextView expandedListTextView = (TextView) convertView.findViewById(R.id.expandedListItem);
	        expandedListTextView.setText(expandedListText);
	        // setTextSize(float) uses scaled pixels, so 18 follows the user's font scale.
	        expandedListTextView.setTextSize(18); // children text size
	        return convertView;
	    }
	 
	    @Override
		public int getChildrenCount(final int groupPosition) { return ((List<String>) children.get(groups.get(groupPosition))).size(); }
	 
	    @Override
		public Object getGroup(final int groupPosition) { return groups.get(groupPosition); }
	 
	    @Override
		public int getGroupCount() { return groups.size(); }
	 
	    @Override
		public long getGroupId(final int groupPosition) { return groupPosition; }
	 
	    @Override
		public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
	        final String listTitle = (String) getGroup(groupPosition);
	        if (convertView == null) { convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_group, null); }
	        final TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);
	        // A null base typeface makes TextView use the default family in bold.
	        listTitleTextView.setTypeface(null, Typeface.BOLD);
	        listTitleTextView.setText(listTitle);
	        listTitleTextView.setTextSize(20); // groups text size 
	        return convertView;
	    }
	 
	    @Override
		public boolean hasStableIds() { return false; }
	 
	    @Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) { return true; }

}
