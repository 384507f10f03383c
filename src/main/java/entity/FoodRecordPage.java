package entity;

import java.util.List;

import food.RecordEntry;

/** One page of the server's food list (record/foodPage). */
public class FoodRecordPage {
    public List<RecordEntry> list;

    public List<RecordEntry> getList() {
        return list;
    }
}
