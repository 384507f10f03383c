package adapter;

/**
 * The whole numbers from min to max, both included; index 0 is min.
 */
public class NumberWheelAdapter implements WheelAdapter<Integer> {
    public final int min;
    public final int max;

    public NumberWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return min + index;
    }

    public int indexOf(int value) {
        return value - min;
    }
}
