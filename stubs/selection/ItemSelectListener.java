// Stands in for the item-selected listener of the SmoothBottomBar library (not served):
// the bar calls it with the index of the tapped item.
package selection;

public interface ItemSelectListener {
    boolean onStepChanged(int position);
}
