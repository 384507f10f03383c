package listener;

/**
 * Called when a WheelView comes to rest on an item after the user scrolled it.
 */
public interface OnWheelItemSelectedListener {
    void onItemSelected(int index);
}
