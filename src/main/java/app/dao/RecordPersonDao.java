/*
 * Room generates insert, update, a lookup by date and a delete by date over the same table.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.soltano.lightfasting.bean.RecordPersonBean;

/**
 * Room DAO for the body measurements.
 */
@Dao
public interface RecordPersonDao {
    @Insert
    void insert(RecordPersonBean recordPersonBean);

    /**
     * Returns the count of rows changed, 0 when no row has the bean's primary key.
     */
    @Update
    int update(RecordPersonBean recordPersonBean);

    /**
     * Only the highest-id row of the date; emits null when the date has none.
     */
    @Query("SELECT * FROM RecordPersonBean WHERE date = :date ORDER BY id DESC LIMIT 1")
    LiveData<RecordPersonBean> getByDate(String date);

    @Query("DELETE FROM RecordPersonBean WHERE date = :date")
    void deleteByDate(String date);
}
