/*
 * Room generates a one-row insert and a delete matching on the primary key, plus a LiveData list
 * filtered by foodIndex.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.FoodCustomBean;

import java.util.List;

/**
 * Room DAO for the foods the user made up.
 */
@Dao
public interface FoodCustomDao {
    @Insert
    void insert(FoodCustomBean foodCustomBean);

    @Delete
    void delete(FoodCustomBean foodCustomBean);

    /**
     * Highest id first; an index with no rows gives an empty list.
     */
    @Query("SELECT * FROM FoodCustomBean WHERE foodIndex = :index ORDER BY id DESC")
    LiveData<List<FoodCustomBean>> findByFoodIndex(int index);
}
