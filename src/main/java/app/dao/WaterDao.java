/*
 * Room generates inserts, reads and a delete over the water table, all keyed on the date string.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.WaterBean;

import java.util.List;

/**
 * Room DAO for the water entries.
 */
@Dao
public interface WaterDao {
    @Insert
    void insert(WaterBean waterBean);

    @Query("SELECT * FROM WaterBean WHERE date = :date ORDER BY time")
    LiveData<List<WaterBean>> getByDate(String date);

    /**
     * SUM over no rows is NULL, so a day with no entries emits null, not 0.
     */
    @Query("SELECT SUM(capacity) FROM WaterBean WHERE date = :date")
    LiveData<Integer> sumCapacityByDate(String date);

    /**
     * Deletes only the date's highest-id entry and returns the rows removed: 0 when the date has
     * none.
     */
    @Query("DELETE FROM WaterBean WHERE id = (SELECT MAX(id) FROM WaterBean WHERE date = :date)")
    int deleteLatestByDate(String date);
}
