/*
 * Room generates the SQL for these methods over the fasteat table. LiveData queries emit again on
 * each table change, while getLatest and updateTimes run synchronously, which Room rejects on the
 * main thread unless the database allows it.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.soltano.lightfasting.bean.FastEatBean;

import java.util.List;

/**
 * Room DAO for the FastEat table; FastEatDaoImpl implements it.
 */
@Dao
public interface FastingDao {
    /**
     * With the default conflict strategy, a row whose primary key already exists aborts the
     * insert.
     */
    @Insert
    void insert(FastEatBean... fastOrEatBeans);

    @Delete
    void delete(FastEatBean... fastOrEatBeans);

    /**
     * Returns how many rows changed: 0 when no row has that id.
     */
    @Query("UPDATE fasteat SET startTime =:startTime, endTime=:endTime WHERE id = :id")
    int updateTimes(long startTime, long endTime, int id);

    @Query("SELECT * FROM fasteat")
    LiveData<List<FastEatBean>> getAll();

    @Query("delete from fasteat")
    void deleteAll();

    /**
     * MAX over an empty table is NULL, so this emits null until the first row exists.
     */
    @Query("SELECT MAX(id) from fasteat")
    LiveData<Integer> getMaxId();

    @Update
    void update(FastEatBean... fastOrEatBeans);

    /**
     * The row with the highest id, or null while the table is empty.
     */
    @Query("SELECT * FROM fasteat WHERE id IN (SELECT MAX(id) FROM fasteat)")
    FastEatBean getLatest();

    @Query("UPDATE fasteat SET endTime =:endTime WHERE id = :id")
    void updateEndTime(long endTime, int id);

    @Insert
    void insertAll(List<FastEatBean> fastOrEatBeans);

    @Update
    void updateAll(List<FastEatBean> fastOrEatBeans);

    @Query("SELECT * FROM fasteat where id in (:id)")
    LiveData<FastEatBean> getById(int id);
}
