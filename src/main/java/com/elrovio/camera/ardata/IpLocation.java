/*
 * Gson model of an IP geolocation lookup: it names the nation, continent, two subdivision levels,
 * city, ISP and time zone as strings, plus numeric country, province and city ids, with a getter
 * and setter for each field.
 */
package com.elrovio.camera.ardata;

import com.google.gson.annotations.SerializedName;

public class IpLocation {
    /**
     * Gson calls this constructor before filling fields, so absent keys leave the Strings null and
     * the ids 0.
     */
    public IpLocation() {

    }
    @SerializedName("nation")
    private String nation;

    @SerializedName("nation_code")
    private String nationCode;   //国家code

    @SerializedName("continent_code")
    private String continentCode;

    @SerializedName("area_code")
    private String areaCode;

    @SerializedName("isp")
    private String isp;

    @SerializedName("province")
    private String province;

    @SerializedName("continent")
    private String continent;

    @SerializedName("subdivision_1_iso_code")
    private String subdivision1IsoCode;

    @SerializedName("subdivision_1_name")
    private String subdivision1Name;

    @SerializedName("subdivision_2_iso_code")
    private String subdivision2IsoCode;

    @SerializedName("subdivision_2_name")
    private String subdivision2Name;

    @SerializedName("city")
    private String city;

    @SerializedName("time_zone")
    private String timeZone;

    /**
     * Kept as strings exactly as received; WeatherRequest formats latitude and longitude into its
     * URL without parsing them.
     */
    @SerializedName("longitude")
    private String longitude;          //经度

    @SerializedName("latitude")
    private String latitude;           //纬度


    /**
     * Read as JSON numbers; a fractional value such as 1.5 makes Gson throw, failing the whole
     * parse.
     */
    @SerializedName("country_id")
    private int countryId;              //国家id

    @SerializedName("province_id")
    private int provinceId;             //省id

    @SerializedName("city_id")
    private int cityId;                 //城市id

    public String getAreaCode() {
        return areaCode;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns 0 both when city_id is absent and when it is really 0.
     */
    public int getCityId() {
        return cityId;
    }

    public String getContinent() {
        return continent;
    }

    public String getContinentCode() {
        return continentCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getIsp() {
        return isp;
    }

    /**
     * Returns the raw string, which is null when the lookup omitted it.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNation() {
        return nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getSubdivision1IsoCode() {
        return subdivision1IsoCode;
    }

    public String getSubdivision1Name() {
        return subdivision1Name;
    }

    public String getSubdivision2IsoCode() {
        return subdivision2IsoCode;
    }

    public String getSubdivision2Name() {
        return subdivision2Name;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * The setters only change this object; nothing here validates or normalizes the values.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public void setContinentCode(String continentCode) {
        this.continentCode = continentCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSubdivision1IsoCode(String subdivision1IsoCode) {
        this.subdivision1IsoCode = subdivision1IsoCode;
    }

    public void setSubdivision1Name(String subdivision1Name) {
        this.subdivision1Name = subdivision1Name;
    }

    public void setSubdivision2IsoCode(String subdivision2IsoCode) {
        this.subdivision2IsoCode = subdivision2IsoCode;
    }

    public void setSubdivision2Name(String subdivision2Name) {
        this.subdivision2Name = subdivision2Name;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
