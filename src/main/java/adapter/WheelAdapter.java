package adapter;

/**
 * Items shown by a WheelView, by index.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
