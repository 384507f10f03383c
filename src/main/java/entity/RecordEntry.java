package entity;

/**
 * One food item of the server's food list, as the add-food dialog reads it.
 */
public class RecordEntry {
    public String name;
    public String imgUrl;
    public String unit;
    public int calorie;
    public int quantity;
    public int defaultQuantity;
}
