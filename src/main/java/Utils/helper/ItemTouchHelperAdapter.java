package Utils.helper;

/**
 * A list adapter whose rows can be dragged into a new order.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    /**
     * Called twice when a drag ends: once when the row is let go and once when its view is
     * cleared.
     */
    void finishMoved();
}
