/*
 * Room generates one-row insert and a delete matching on the primary key, plus findByDate, a
 * LiveData of one date's rows in time order.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.FoodEveningBean;

import java.util.List;

/**
 * Room DAO for the day's dinner items.
 */
@Dao
public interface FoodEveningDao {
    @Insert
    void insert(FoodEveningBean foodEveningBean);

    @Delete
    void delete(FoodEveningBean foodEveningBean);

    @Query("SELECT * FROM FoodEveningBean WHERE date = :date ORDER BY time")
    LiveData<List<FoodEveningBean>> findByDate(String date);

    /**
     * Removes every row of the table, not only one date's.
     */
    @Query("DELETE FROM FoodEveningBean")
    void deleteAll();
}
