/*
 * Room entity for the USER table, with one user profile per row keyed by a Long ID. The fields are
 * private, so Room reads values through the getters when writing. It builds loaded rows through
 * the twelve-argument constructor, the only one it does not ignore. Every column type is boxed, so
 * any of them may come back null.
 */
package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.renvozo.library.appcia.anr.AnrTracer;

@Entity(tableName = "USER")
public class User extends BaseBean {

    /**
     * Room's update and delete calls find rows by this key, so it must equal the stored row's ID.
     */
    @ColumnInfo(name = "ID")
    @PrimaryKey
    private Long id; // 主键ID

    @ColumnInfo(name = "NAME")
    private String name; // 姓名

    @ColumnInfo(name = "REAL_NAME")
    private String realName; // 真实姓名

    @ColumnInfo(name = "AVATAR")
    private String avatar; // 头像

    @ColumnInfo(name = "BIRTHDAY")
    private String birthday; // 生日

    /**
     * Boxed integer code whose meaning this class does not define; a null is stored as null in
     * GENDER.
     */
    @ColumnInfo(name = "GENDER")
    private Integer gender; // 性别

    /**
     * The country, province and city ids are separate Integer columns; nothing here checks that
     * they agree with each other.
     */
    @ColumnInfo(name = "COUNTRY_ID")
    private Integer countryId; // 所在国家编号

    @ColumnInfo(name = "PROVINCE_ID")
    private Integer provinceId; // 所在省份编号

    @ColumnInfo(name = "CITY_ID")
    private Integer cityId; // 所在城市编号

    @ColumnInfo(name = "ACCOUNT")
    private String account; // 账号

    @ColumnInfo(name = "PHONE")
    private String phone; // 电话

    @ColumnInfo(name = "EMAIL")
    private String email; // 邮箱

    /**
     * Ignored by Room; leaves every field except id null, which is enough for calls that match
     * rows by primary key.
     */
    @Ignore
    public User(Long id) {
        this.id = id;
    }

    @Ignore
    public User() {
    }

    /**
     * Room's constructor for loaded rows. Parameters are matched to fields by name, not position,
     * so renaming a field without its parameter, or the reverse, breaks reads.
     */
    public User(Long id, String name, String realName, String avatar, String birthday, Integer gender, Integer countryId, Integer provinceId, Integer cityId, String account, String phone, String email) {
        this.id = id;
        this.name = name;
        this.realName = realName;
        this.avatar = avatar;
        this.birthday = birthday;
        this.gender = gender;
        this.countryId = countryId;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.account = account;
        this.phone = phone;
        this.email = email;
    }

    /**
     * Each getter and setter wraps one field access in AnrTracer.enter and exit calls that share
     * one id, with no other logic.
     */
    public String getAccount() {
        AnrTracer.enter(14185);
        String result = account;
        AnrTracer.exit(14185);
        return result;
    }

    public String getAvatar() {
        AnrTracer.enter(14173);
        String result = avatar;
        AnrTracer.exit(14173);
        return result;
    }

    public String getBirthday() {
        AnrTracer.enter(14175);
        String result = birthday;
        AnrTracer.exit(14175);
        return result;
    }

    public Integer getCityId() {
        AnrTracer.enter(14183);
        Integer result = cityId;
        AnrTracer.exit(14183);
        return result;
    }

    public Integer getCountryId() {
        AnrTracer.enter(14179);
        Integer result = countryId;
        AnrTracer.exit(14179);
        return result;
    }

    public String getEmail() {
        AnrTracer.enter(14189);
        String result = email;
        AnrTracer.exit(14189);
        return result;
    }

    /**
     * Returns the boxed value; unboxing a null gender into an int throws NullPointerException.
     */
    public Integer getGender() {
        AnrTracer.enter(14177);
        Integer result = gender;
        AnrTracer.exit(14177);
        return result;
    }

    public Long getId() {
        AnrTracer.enter(14167);
        Long result = id;
        AnrTracer.exit(14167);
        return result;
    }

    public String getName() {
        AnrTracer.enter(14169);
        String result = name;
        AnrTracer.exit(14169);
        return result;
    }

    public String getPhone() {
        AnrTracer.enter(14187);
        String result = phone;
        AnrTracer.exit(14187);
        return result;
    }

    public Integer getProvinceId() {
        AnrTracer.enter(14181);
        Integer result = provinceId;
        AnrTracer.exit(14181);
        return result;
    }

    public String getRealName() {
        AnrTracer.enter(14171);
        String result = realName;
        AnrTracer.exit(14171);
        return result;
    }

    public void setAccount(String account) {
        AnrTracer.enter(14186);
        this.account = account;
        AnrTracer.exit(14186);
    }

    public void setAvatar(String avatar) {
        AnrTracer.enter(14174);
        this.avatar = avatar;
        AnrTracer.exit(14174);
    }

    public void setBirthday(String birthday) {
        AnrTracer.enter(14176);
        this.birthday = birthday;
        AnrTracer.exit(14176);
    }

    public void setCityId(Integer cityId) {
        AnrTracer.enter(14184);
        this.cityId = cityId;
        AnrTracer.exit(14184);
    }

    public void setCountryId(Integer countryId) {
        AnrTracer.enter(14180);
        this.countryId = countryId;
        AnrTracer.exit(14180);
    }

    public void setEmail(String email) {
        AnrTracer.enter(14190);
        this.email = email;
        AnrTracer.exit(14190);
    }

    public void setGender(Integer gender) {
        AnrTracer.enter(14178);
        this.gender = gender;
        AnrTracer.exit(14178);
    }

    /**
     * Changing id on a loaded object makes later Room updates or deletes target a different row.
     */
    public void setId(Long id) {
        AnrTracer.enter(14168);
        this.id = id;
        AnrTracer.exit(14168);
    }

    public void setName(String name) {
        AnrTracer.enter(14170);
        this.name = name;
        AnrTracer.exit(14170);
    }

    public void setPhone(String phone) {
        AnrTracer.enter(14188);
        this.phone = phone;
        AnrTracer.exit(14188);
    }

    public void setProvinceId(Integer provinceId) {
        AnrTracer.enter(14182);
        this.provinceId = provinceId;
        AnrTracer.exit(14182);
    }

    public void setRealName(String realName) {
        AnrTracer.enter(14172);
        this.realName = realName;
        AnrTracer.exit(14172);
    }

}
