/*
 * Room generates the code; countByDate runs synchronously, while the other two reads are LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.soltano.lightfasting.bean.RecordTimeBean;

import java.util.List;

/**
 * Room DAO for the days that hold records.
 */
@Dao
public interface RecordTimeDao {
    /**
     * Synchronous, so it must run off the main thread; 0 means no row has that date yet.
     */
    @Query("SELECT COUNT(*) FROM RecordTimeBean WHERE date = :date")
    int countByDate(String date);

    @Insert
    void insert(RecordTimeBean recordTimeBean);

    @Query("SELECT * FROM RecordTimeBean")
    LiveData<List<RecordTimeBean>> getAll();

    /**
     * The row with the smallest time; emits null while the table is empty.
     */
    @Query("SELECT * FROM RecordTimeBean ORDER BY time ASC LIMIT 1")
    LiveData<RecordTimeBean> getEarliest();
}
