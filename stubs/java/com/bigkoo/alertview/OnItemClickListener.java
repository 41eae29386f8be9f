// Stand-in for the AlertView library (com.bigkoo.alertview), which no registry serves: the click
// callback, given the chosen button's index among the others, or -1 for cancel.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
