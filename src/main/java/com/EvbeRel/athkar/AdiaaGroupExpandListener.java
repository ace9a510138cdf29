package com.EvbeRel.athkar;

import android.widget.ExpandableListView;

/**
 * The stored activity is not read when a group expands.
 */
class AdiaaGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final Adiaa activity;
    AdiaaGroupExpandListener(Adiaa activity) {
        this.activity = activity;
    }
    @Override
    public void onGroupExpand(int groupPosition) {
        // Nothing to do when a group is expanded.
    }
}
