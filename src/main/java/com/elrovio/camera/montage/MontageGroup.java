/*
 * Room entity for the MONTAGE_GROUP_ENTITY table, one row per montage group keyed by its string
 * id. The annotated columns are stored, while hasLocalIcon and selected are @Ignore fields that
 * live only in memory. MontageGroupAdapter reads both kinds: it uses the in-memory flags to choose
 * the icon source and the selection look, and the stored newGirl/newMan ints to show a red dot.
 * Because Room never stores the two in-memory flags, they are false on every object Room builds.
 */
package com.elrovio.camera.montage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "MONTAGE_GROUP_ENTITY")
public class MontageGroup {

    //是否使用本地图标
    @Ignore
    private boolean hasLocalIcon;

    //当前分组是否选择
    @Ignore
    private boolean selected;

    //分组ID
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private String id;

    //分组类别ID
    @ColumnInfo(name = "category_id")
    private String categoryId;

    //分组名称
    @ColumnInfo(name = "group_name")
    private String groupName;

    //分组 ICON 地址
    @ColumnInfo(name = "icon_url")
    private String iconUrl;

    //分组类型
    @ColumnInfo(name = "group_type")
    private int groupType;

    //分组排序
    @ColumnInfo(name = "group_sort")
    private int groupSort;

    //分组是否可用
    @ColumnInfo(name = "group_is_available")
    private int available;

    //分组性别
    @ColumnInfo(name = "group_gender")
    private int gender;

    //是否为新分组（女）
    @ColumnInfo(name = "group_is_new_girl")
    private int newGirl;

    //是否为新分组（男）
    @ColumnInfo(name = "group_is_new_man")
    private int newMan;

    @Ignore
    public MontageGroup() {
    }

    /**
     * Room matches these parameters to columns by name; newGirl and newMan are not parameters, so
     * Room fills them through their setters.
     */
    public MontageGroup(String id, String categoryId, String groupName, String iconUrl, int groupType, int groupSort, int available, int gender) {
        this.id = id;
        this.categoryId = categoryId;
        this.groupName = groupName;
        this.iconUrl = iconUrl;
        this.groupType = groupType;
        this.groupSort = groupSort;
        this.available = available;
        this.gender = gender;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getGender() {
        return gender;
    }

    public int getAvailable() {
        return available;
    }

    /**
     * The adapter shows the red dot only when this is exactly 1 and the gender code is 1; any
     * other value hides it.
     */
    public int getNewGirl() {
        return newGirl;
    }

    /**
     * The adapter reads this flag instead of newGirl whenever the gender code is anything other
     * than 1.
     */
    public int getNewMan() {
        return newMan;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupSort() {
        return groupSort;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * When true, the adapter shows a built-in drawable and does not load iconUrl at all.
     */
    public boolean isLocalIcon() {
        return hasLocalIcon;
    }

    /**
     * Not stored; selectGroup in the adapter rewrites this flag on every group, leaving at most
     * one true.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setNewGirl(int newGirl) {
        this.newGirl = newGirl;
    }

    public void setNewMan(int newMan) {
        this.newMan = newMan;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalIcon(boolean hasLocalIcon) {
        this.hasLocalIcon = hasLocalIcon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
