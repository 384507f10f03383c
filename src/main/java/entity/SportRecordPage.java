package entity;

import java.util.List;

import food.RecordEntry;

/** One page of the server's sport list (record/sportPage). */
public class SportRecordPage {
    public List<RecordEntry> list;

    public List<RecordEntry> getList() {
        return list;
    }
}
