/*
 * Room generates one-row insert and delete, where delete matches on the primary key, and a
 * LiveData of one date's rows in time order.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.FoodAfterBean;

import java.util.List;

/**
 * Room DAO for the day's lunch items.
 */
@Dao
public interface FoodAfterDao {
    @Insert
    void insert(FoodAfterBean foodAfterBean);

    @Delete
    void delete(FoodAfterBean foodAfterBean);

    @Query("SELECT * FROM FoodAfterBean WHERE date = :date ORDER BY time")
    LiveData<List<FoodAfterBean>> getByDate(String date);

    /**
     * Clears the whole table, every date included.
     */
    @Query("DELETE FROM FoodAfterBean")
    void deleteAll();
}
