/*
 * Holds one location result: continent, country and area names and codes, plus longitude and
 * latitude. Gson fills it from the data JSON of a server reply or of the bundled asset table, and
 * callers read it through plain getters and setters. It is Serializable, so a bean can be stored
 * or passed between components as is.
 */
package com.renvozo.countrylocation;

import java.io.Serializable;

public class LocationBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized beans readable as long as the field layout stays
     * the same.
     */
    private static final long serialVersionUID = 12313123L;

    /**
     * Gson matches JSON keys to these field names, so the underscored names must equal the keys
     * exactly; the Integer type lets a missing continent code stay null.
     */
    private Integer continent_code;
    private String continent_en;
    private String continent;
    private String country_code;
    private String country_en;
    private String country;
    private String area;
    private String area_code;
    /**
     * As primitive doubles, missing coordinates read as 0.0 and cannot be told apart from a real
     * 0.
     */
    private double longitude;
    private double latitude;

    /**
     * Gson and similar reflective readers need this no-argument constructor.
     */
    public LocationBean() {
    }

    /**
     * The area code is left null, and both coordinates stay 0.0.
     */
    public LocationBean(Integer continent_code,
                        String continent_en,
                        String continent,
                        String country_code,
                        String country_en,
                        String country,
                        String area) {
        this.continent_code = continent_code;
        this.continent_en = continent_en;
        this.continent = continent;
        this.country_code = country_code;
        this.country_en = country_en;
        this.country = country;
        this.area = area;
    }

    /**
     * Coordinates are still left at 0.0; only the setters fill them.
     */
    public LocationBean(Integer continent_code,
                        String continent_en,
                        String continent,
                        String country_code,
                        String country_en,
                        String country,
                        String area,
                        String area_code) {
        this.continent_code = continent_code;
        this.continent_en = continent_en;
        this.continent = continent;
        this.country_code = country_code;
        this.country_en = country_en;
        this.country = country;
        this.area = area;
        this.area_code = area_code;
    }

    public String getArea() {
        return area;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getContinent() {
        return continent;
    }

    public Integer getContinent_code() {
        return continent_code;
    }

    public String getContinent_en() {
        return continent_en;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCountry_en() {
        return country_en;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public void setContinent_code(Integer continent_code) {
        this.continent_code = continent_code;
    }

    public void setContinent_en(String continent_en) {
        this.continent_en = continent_en;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Joins all ten fields with commas in declaration order, and null fields print as null,
        // e.g. a bean with only country_code US gives
        // null,null,null,US,null,null,null,null,0.0,0.0.
        return continent_code + "," +
                continent_en + "," +
                continent + "," +
                country_code + "," +
                country_en + "," +
                country + "," +
                area + "," +
                area_code + "," +
                longitude + "," +
                latitude;
    }
}
