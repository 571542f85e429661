/*
 * Room data-access interface for the NEW_FILTER table, whose implementation Room generates. Array
 * and list forms run their rows in one transaction. By default Room refuses to run these calls on
 * the main thread.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.Filter;

import java.util.List;

/**
 * Room DAO for NEW_FILTER, keyed by the integer FilterId.
 */
@Dao
public interface FilterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilter(Filter filter);

    /**
     * A filter whose FilterId is already stored replaces that row, so arrays holding new and known
     * filters both succeed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilterArray(Filter[] filters);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilterList(List<Filter> filters);

    /**
     * Runs the same REPLACE insert as insertFilter.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNullableFilter(Filter filter);

    @Delete
    void deleteFilter(Filter filter);

    @Delete
    void deleteFilterArray(Filter[] filters);

    @Delete
    void deleteFilterList(List<Filter> filters);

    /**
     * Changes only rows whose FilterId exists; filters without a stored row are skipped, not
     * inserted.
     */
    @Update
    void updateFilter(Filter filter);

    @Update
    void updateFilterArray(Filter[] filters);

    @Update
    void updateFilterList(List<Filter> filters);

    @Update
    void updateNullableFilter(Filter filter);

    @Query("select * from NEW_FILTER")
    List<Filter> getFilterList();

    /**
     * Returns null when no row matches; a null filterId never matches, because SQL's = NULL is
     * never true.
     */
    @Query("select * from NEW_FILTER where FilterId=:filterId")
    Filter getFilterById(Integer filterId);

    @Query("select FilterId from NEW_FILTER")
    List<Integer> getAllKeys();

    /**
     * SQLite ignores case in table names, so this reads the same NEW_FILTER rows as getFilterList.
     */
    @Query("select * from new_filter")
    List<Filter> getAllFilters();
}
