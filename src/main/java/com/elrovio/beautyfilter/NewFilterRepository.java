/*
 * Gathers the three DAOs of the shared database into one object, so the filter manager reads and
 * writes categories, groups and filters through one type. Each method forwards to a single DAO
 * call and adds no logic. The group list methods first copy the list into an array, because the
 * group DAO takes arrays while the category and filter DAOs take lists. No state is kept beyond
 * the DAO references.
 */
package com.elrovio.beautyfilter;

import app.material.dao.FilterCategoryDao;
import app.material.dao.FilterDao;
import app.material.dao.FilterGroupDao;

import com.renvozo.room.database.DBHelper;
import com.renvozo.room.database.MTBeautyplusDatabase;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.FilterGroup;

import java.util.List;

/**
 * The filter manager's access to the database: categories, groups and filters, each with its own
 * DAO.
 */
public final class NewFilterRepository {
    private final FilterCategoryDao categoryDao;
    private final FilterGroupDao groupDao;
    private final FilterDao filterDao;

    /**
     * The DAOs are fetched once, so the database must be obtainable when the repository is
     * constructed.
     */
    public NewFilterRepository() {
        MTBeautyplusDatabase database = DBHelper.INSTANCE.getDataBase();
        categoryDao = database.getFilterCategoryDao();
        groupDao = database.getFilterGroupDao();
        filterDao = database.getFilterDao();
    }

    /**
     * Each load reads the whole table through the DAO; nothing is cached here, so repeated calls
     * query again.
     */
    public List<FilterCategory> loadCategories() {
        return categoryDao.getAllFilterCategories();
    }

    public List<FilterGroup> loadGroups() {
        return groupDao.getAllFilterGroups();
    }

    public List<Filter> loadFilters() {
        return filterDao.getAllFilters();
    }

    public FilterCategory findCategory(int categoryId) {
        return categoryDao.getFilterCategory(categoryId);
    }

    public FilterGroup findGroup(int groupId) {
        return groupDao.getFilterGroupById(groupId);
    }

    public Filter findFilter(int filterId) {
        return filterDao.getFilterById(filterId);
    }

    /**
     * Writes go straight to the DAO, so handling of duplicate ids is whatever that DAO defines.
     */
    public void insertCategory(FilterCategory category) {
        categoryDao.insertFilterCategory(category);
    }

    public void updateCategory(FilterCategory category) {
        categoryDao.updateFilterCategory(category);
    }

    public void insertCategories(List<FilterCategory> categories) {
        categoryDao.insertFilterCategoryList(categories);
    }

    public void updateCategories(List<FilterCategory> categories) {
        categoryDao.updateFilterCategoryList(categories);
    }

    public void deleteCategories(List<FilterCategory> categories) {
        categoryDao.deleteFilterCategoryList(categories);
    }

    public void insertGroup(FilterGroup group) {
        groupDao.insertFilterGroup(group);
    }

    public void updateGroup(FilterGroup group) {
        groupDao.updateFilterGroup(group);
    }

    /**
     * The wildcard accepts lists of FilterGroup subtypes. toArray with FilterGroup[0] returns a
     * new FilterGroup array of the list's size for the DAO's array parameter.
     */
    public void insertGroups(List<? extends FilterGroup> groups) {
        groupDao.insertFilterGroupArray(groups.toArray(new FilterGroup[0]));
    }

    public void updateGroups(List<? extends FilterGroup> groups) {
        groupDao.updateFilterGroupArray(groups.toArray(new FilterGroup[0]));
    }

    /**
     * Uses the same array conversion as insertGroups; an empty list becomes an empty array.
     */
    public void deleteGroups(List<? extends FilterGroup> groups) {
        groupDao.deleteFilterGroupArray(groups.toArray(new FilterGroup[0]));
    }

    public void insertFilter(Filter filter) {
        filterDao.insertFilter(filter);
    }

    public void updateFilter(Filter filter) {
        filterDao.updateFilter(filter);
    }

    public void insertFilters(List<Filter> filters) {
        filterDao.insertFilterList(filters);
    }

    public void updateFilters(List<Filter> filters) {
        filterDao.updateFilterList(filters);
    }

    public void deleteFilters(List<Filter> filters) {
        filterDao.deleteFilterList(filters);
    }
}
