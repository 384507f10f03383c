package listener;

/**
 * Called when the right icon of a SearchBox is tapped.
 */
public interface OnRightIconClickListener {
    void onRightIconClick();
}
