package food;

/**
 * One food or sport item of the server's record pages (record/foodPage, record/sportPage).
 * Foods carry calorie per quantity (or defaultQuantity) of unit; sports carry calorie per
 * sportQuantity minutes.
 */
public class RecordEntry {
    public int id;
    public String name;
    public String imgUrl = "";
    public String image = "";
    public int calorie;
    public int quantity;
    public int defaultQuantity;
    public int num;
    public String unit;
    public int time;
    public int consume;
    public int sportQuantity;
}
