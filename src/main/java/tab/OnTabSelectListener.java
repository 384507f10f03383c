package tab;

/**
 * Told when a tab of a SlidingTabLayout is tapped.
 */
public interface OnTabSelectListener {

    /** A tab other than the current one was tapped and is now selected. */
    void onTabSelected(int position);

    /** The tab already selected was tapped again. */
    void onTabReselected(int position);
}
