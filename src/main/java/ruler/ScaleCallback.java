package ruler;

/**
 * Told each time a RulerView's scale changes.
 */
public interface ScaleCallback {

    /**
     * @param scale the new scale (a whole step); the value it stands for is scale * the ruler's factor
     */
    void onScaleChanged(float scale);
}
