/*
 * Room generates one-row insert and a delete matching on the primary key, plus a LiveData list of
 * the rows of one type.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.FoodNoteListBean;

import java.util.List;

/**
 * Room DAO for the foods the user has eaten before.
 */
@Dao
public interface FoodNoteListDao {
    @Insert
    void insert(FoodNoteListBean foodNoteListBean);

    @Delete
    void delete(FoodNoteListBean foodNoteListBean);

    /**
     * Highest id first within the type; a type with no rows gives an empty list.
     */
    @Query("SELECT * FROM FoodNoteListBean WHERE type = :type ORDER BY id DESC")
    LiveData<List<FoodNoteListBean>> getByType(int type);
}
