/*
 * Room data-access interface for the FILTER_GROUP_INFO table, whose implementation Room generates.
 * Array forms run in one transaction. By default Room refuses to run these calls on the main
 * thread.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.FilterGroup;

import java.util.List;

/**
 * Room DAO for FILTER_GROUP_INFO, keyed by the integer GroupId.
 */
@Dao
public interface FilterGroupDao {
    /**
     * A group whose GroupId is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilterGroup(FilterGroup filterGroup);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFilterGroupArray(FilterGroup[] filterGroups);

    @Delete
    void deleteFilterGroup(FilterGroup filterGroup);

    @Delete
    void deleteFilterGroupArray(FilterGroup[] filterGroups);

    @Update
    void updateFilterGroup(FilterGroup filterGroup);

    @Update
    void updateFilterGroupArray(FilterGroup[] filterGroups);

    /**
     * Returns null when no group has this GroupId.
     */
    @Query("select * from FILTER_GROUP_INFO where GroupId=:id")
    FilterGroup getFilterGroupById(Integer id);

    /**
     * SQLite ignores case in table names, so this reads FILTER_GROUP_INFO.
     */
    @Query("select * from filter_group_info")
    List<FilterGroup> getAllFilterGroups();

    @Query("select GroupId from FILTER_GROUP_INFO")
    List<Integer> getAllKeys();
}
