// Stands in for the item-selected listener of the SmoothBottomBar library (not served):
// the bar calls it with the index of the tapped item.
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    boolean onItemSelect(int position);
}
