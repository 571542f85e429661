/*
 * Holds the parsed form of a weather JSON reply, laid out for Gson. The root object's "HeWeather6"
 * array becomes a list of WeatherItem. Each WeatherItem carries a BasicInfo, an UpdateInfo, a
 * status string and a list of DailyForecast entries. Gson fills the annotated fields directly by
 * reflection, so its parsing does not go through the setters below. Every accessor wraps its one
 * field read or write between AnrTracer.enter and AnrTracer.exit with a fixed int, and no accessor
 * checks, copies or converts the value.
 */
package com.elrovio.camera.ardata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the reply. A new instance has weatherItems set to null until Gson or setWeatherItems
 * assigns it, and when the key is missing from the JSON it stays null. When the key is present,
 * the list keeps the order of the JSON array.
 */
public class WeatherResponse {

    /**
     * Gson matches this name exactly against the JSON key, so the Java field can use its own name.
     * Renaming the field is harmless, but changing the annotation string breaks the mapping and
     * leaves the list null.
     */
    @SerializedName("HeWeather6")
    private List<WeatherItem> weatherItems;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every later reader of this object. Callers must handle null, as explained on the class.
     */
    public List<WeatherItem> getWeatherItems() {
        // The field is read into a local between enter and exit so that exit runs before the
        // return. In every accessor pair here the setter's id is the getter's id plus one, as 562
        // and 563 show.
        com.renvozo.library.appcia.anr.AnrTracer.enter(562);
        List<WeatherItem> weatherItems = this.weatherItems;
        com.renvozo.library.appcia.anr.AnrTracer.exit(562);
        return weatherItems;
    }

    /**
     * Keeps whatever reference it is given, null included, with no validation.
     */
    public void setWeatherItems(List<WeatherItem> weatherItems) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(563);
        this.weatherItems = weatherItems;
        com.renvozo.library.appcia.anr.AnrTracer.exit(563);
    }

    /**
     * One element of the "HeWeather6" array. Because the class is static and nested, Gson can
     * create it without an enclosing WeatherResponse. Any of its four fields may be null when the
     * matching key is absent.
     */
    public static class WeatherItem {

        @SerializedName("basic")
        private BasicInfo basic;

        @SerializedName("update")
        private UpdateInfo update;

        /**
         * Kept verbatim as the JSON gives it. No code in this file reads or compares it, so any
         * decision based on its value is made by callers.
         */
        @SerializedName("status")
        private String status;

        /**
         * Null when "daily_forecast" is missing and an empty list when the JSON has []. Callers
         * that index into it must guard both cases. The list keeps the array order and is not
         * sorted here.
         */
        @SerializedName("daily_forecast")
        private List<DailyForecast> dailyForecast;

        /**
         * Like all getters in this class, returns the stored nested object by reference, so
         * mutating the returned BasicInfo changes this item.
         */
        public BasicInfo getBasic() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32858);
            BasicInfo basic = this.basic;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32858);
            return basic;
        }

        /**
         * No copy is made, and null is possible, as noted on the field.
         */
        public List<DailyForecast> getDailyForecast() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32864);
            List<DailyForecast> dailyForecast = this.dailyForecast;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32864);
            return dailyForecast;
        }

        public String getStatus() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32862);
            String status = this.status;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32862);
            return status;
        }

        public UpdateInfo getUpdate() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32860);
            UpdateInfo update = this.update;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32860);
            return update;
        }

        /**
         * Stores the reference as given. The ids for the four field pairs of this class run from
         * 32858 to 32865, two per field.
         */
        public void setBasic(BasicInfo basic) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32859);
            this.basic = basic;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32859);
        }

        public void setDailyForecast(List<DailyForecast> dailyForecast) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32865);
            this.dailyForecast = dailyForecast;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32865);
        }

        public void setStatus(String status) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32863);
            this.status = status;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32863);
        }

        public void setUpdate(UpdateInfo update) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(32861);
            this.update = update;
            com.renvozo.library.appcia.anr.AnrTracer.exit(32861);
        }

        /**
         * Location details for one item. All eight values are kept as strings, so numeric ones
         * such as lat and lon are never parsed in this class. Its accessor ids run from 5233 to
         * 5248, two per field.
         */
        public static class BasicInfo {

            /**
             * A JSON number here would also be accepted, because Gson's String handling turns a
             * number token into its text.
             */
            @SerializedName("cid")
            private String cid;

            @SerializedName("location")
            private String location;

            @SerializedName("parent_city")
            private String parentCity;

            @SerializedName("admin_area")
            private String adminArea;

            @SerializedName("cnty")
            private String country;

            /**
             * Stored as text. If the JSON holds the number 39.9, Gson stores the string "39.9". A
             * caller that needs a coordinate must parse it, for example with Double.parseDouble,
             * and must handle null and non-numeric text itself.
             */
            @SerializedName("lat")
            private String latitude;

            /**
             * Same text-only rule as latitude. The two values are set independently, so one may be
             * present while the other is null.
             */
            @SerializedName("lon")
            private String longitude;

            /**
             * Kept as raw text with no conversion to a Java time zone object.
             */
            @SerializedName("tz")
            private String timeZone;

            public String getAdminArea() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5239);
                String adminArea = this.adminArea;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5239);
                return adminArea;
            }

            public String getCid() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5233);
                String cid = this.cid;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5233);
                return cid;
            }

            public String getCountry() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5241);
                String country = this.country;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5241);
                return country;
            }

            /**
             * Returns the string unparsed. Numeric conversion and its failure handling belong to
             * the caller.
             */
            public String getLatitude() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5243);
                String latitude = this.latitude;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5243);
                return latitude;
            }

            public String getLocation() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5235);
                String location = this.location;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5235);
                return location;
            }

            public String getLongitude() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5245);
                String longitude = this.longitude;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5245);
                return longitude;
            }

            public String getParentCity() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5237);
                String parentCity = this.parentCity;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5237);
                return parentCity;
            }

            public String getTimeZone() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5247);
                String timeZone = this.timeZone;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5247);
                return timeZone;
            }

            public void setAdminArea(String adminArea) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5240);
                this.adminArea = adminArea;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5240);
            }

            public void setCid(String cid) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5234);
                this.cid = cid;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5234);
            }

            public void setCountry(String country) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5242);
                this.country = country;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5242);
            }

            public void setLatitude(String latitude) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5244);
                this.latitude = latitude;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5244);
            }

            public void setLocation(String location) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5236);
                this.location = location;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5236);
            }

            public void setLongitude(String longitude) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5246);
                this.longitude = longitude;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5246);
            }

            public void setParentCity(String parentCity) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5238);
                this.parentCity = parentCity;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5238);
            }

            public void setTimeZone(String timeZone) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(5248);
                this.timeZone = timeZone;
                com.renvozo.library.appcia.anr.AnrTracer.exit(5248);
            }
        }

        /**
         * Two timestamps from the "update" object, kept as raw strings. Nothing here parses them
         * into dates, so any comparison on them is textual unless a caller converts them first.
         */
        public static class UpdateInfo {

            /**
             * The JSON key "loc" maps to localTime here, while "utc" below maps to utcTime. The
             * Java names differ from the keys, so the annotations are required.
             */
            @SerializedName("loc")
            private String localTime;

            @SerializedName("utc")
            private String utcTime;

            /**
             * Ids 18869 to 18872 cover this class's two field pairs.
             */
            public String getLocalTime() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(18869);
                String localTime = this.localTime;
                com.renvozo.library.appcia.anr.AnrTracer.exit(18869);
                return localTime;
            }

            public String getUtcTime() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(18871);
                String utcTime = this.utcTime;
                com.renvozo.library.appcia.anr.AnrTracer.exit(18871);
                return utcTime;
            }

            public void setLocalTime(String localTime) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(18870);
                this.localTime = localTime;
                com.renvozo.library.appcia.anr.AnrTracer.exit(18870);
            }

            public void setUtcTime(String utcTime) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(18872);
                this.utcTime = utcTime;
                com.renvozo.library.appcia.anr.AnrTracer.exit(18872);
            }
        }


        /**
         * One entry of "daily_forecast". Nineteen values are strings and the two temperatures are
         * doubles, so missing keys behave differently: string fields stay null, while tmp_max and
         * tmp_min stay 0.0.
         */
        public static class DailyForecast {

            @SerializedName("cond_code_d")
            private String condCodeDay;

            @SerializedName("cond_code_n")
            private String condCodeNight;

            @SerializedName("cond_txt_d")
            private String condTextDay;

            @SerializedName("cond_txt_n")
            private String condTextNight;

            /**
             * Held as text, which is why the list order comes only from the JSON array and not
             * from date values.
             */
            @SerializedName("date")
            private String date;

            /**
             * Humidity, precipitation, probability, pressure and the other numeric-looking values
             * are strings. Gson accepts either a JSON number or a JSON string for them, and
             * callers must parse them.
             */
            @SerializedName("hum")
            private String humidity;

            @SerializedName("mr")
            private String moonrise;

            @SerializedName("ms")
            private String moonset;

            @SerializedName("pcpn")
            private String precipitation;

            @SerializedName("pop")
            private String precipitationProbability;

            @SerializedName("pres")
            private String pressure;

            @SerializedName("sr")
            private String sunrise;

            @SerializedName("ss")
            private String sunset;

            /**
             * As a primitive double, this cannot tell a missing key from a real 0. Both leave
             * tempMax at 0.0. Gson also accepts a quoted numeric value, so "25" becomes 25.0,
             * while non-numeric text makes the whole parse fail with an exception rather than
             * leaving the field empty.
             */
            @SerializedName("tmp_max")
            private double tempMax;

            /**
             * Follows the same rules as tmp_max. Nothing here checks that tempMin is less than or
             * equal to tempMax.
             */
            @SerializedName("tmp_min")
            private double tempMin;

            @SerializedName("uv_index")
            private String uvIndex;

            @SerializedName("vis")
            private String visibility;

            /**
             * Degrees, direction, scale and speed are four separate strings that are not
             * cross-checked, so they may disagree or be partly null.
             */
            @SerializedName("wind_deg")
            private String windDeg;

            @SerializedName("wind_dir")
            private String windDir;

            @SerializedName("wind_sc")
            private String windScale;

            @SerializedName("wind_spd")
            private String windSpeed;

            /**
             * The ids for this class start at 38866. The getter for each field takes an even id
             * and its setter the next odd one.
             */
            public String getCondCodeDay() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38866);
                String condCodeDay = this.condCodeDay;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38866);
                return condCodeDay;
            }

            public String getCondCodeNight() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38868);
                String condCodeNight = this.condCodeNight;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38868);
                return condCodeNight;
            }

            public String getCondTextDay() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38870);
                String condTextDay = this.condTextDay;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38870);
                return condTextDay;
            }

            public String getCondTextNight() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38872);
                String condTextNight = this.condTextNight;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38872);
                return condTextNight;
            }

            public String getDate() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38874);
                String date = this.date;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38874);
                return date;
            }

            public String getHumidity() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38876);
                String humidity = this.humidity;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38876);
                return humidity;
            }

            public String getMoonrise() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38878);
                String moonrise = this.moonrise;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38878);
                return moonrise;
            }

            public String getMoonset() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38880);
                String moonset = this.moonset;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38880);
                return moonset;
            }

            public String getPrecipitation() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38882);
                String precipitation = this.precipitation;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38882);
                return precipitation;
            }

            public String getPrecipitationProbability() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38884);
                String precipitationProbability = this.precipitationProbability;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38884);
                return precipitationProbability;
            }

            public String getPressure() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38886);
                String pressure = this.pressure;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38886);
                return pressure;
            }

            public String getSunrise() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38888);
                String sunrise = this.sunrise;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38888);
                return sunrise;
            }

            public String getSunset() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38890);
                String sunset = this.sunset;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38890);
                return sunset;
            }

            /**
             * Unlike the string getters, this returns a primitive copy, so the caller cannot
             * change the stored value through it. A missing key yields 0.0, as noted on the field.
             */
            public double getTempMax() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38892);
                double tempMax = this.tempMax;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38892);
                return tempMax;
            }

            /**
             * Returns 0.0 when the key was absent, so a caller cannot tell "no data" from a
             * forecast minimum of zero.
             */
            public double getTempMin() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38894);
                double tempMin = this.tempMin;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38894);
                return tempMin;
            }

            public String getUvIndex() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38896);
                String uvIndex = this.uvIndex;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38896);
                return uvIndex;
            }

            public String getVisibility() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38898);
                String visibility = this.visibility;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38898);
                return visibility;
            }

            public String getWindDeg() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38900);
                String windDeg = this.windDeg;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38900);
                return windDeg;
            }

            public String getWindDir() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38902);
                String windDir = this.windDir;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38902);
                return windDir;
            }

            public String getWindScale() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38904);
                String windScale = this.windScale;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38904);
                return windScale;
            }

            public String getWindSpeed() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38906);
                String windSpeed = this.windSpeed;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38906);
                return windSpeed;
            }

            public void setCondCodeDay(String condCodeDay) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38867);
                this.condCodeDay = condCodeDay;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38867);
            }

            public void setCondCodeNight(String condCodeNight) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38869);
                this.condCodeNight = condCodeNight;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38869);
            }

            public void setCondTextDay(String condTextDay) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38871);
                this.condTextDay = condTextDay;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38871);
            }

            public void setCondTextNight(String condTextNight) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38873);
                this.condTextNight = condTextNight;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38873);
            }

            public void setDate(String date) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38875);
                this.date = date;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38875);
            }

            public void setHumidity(String humidity) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38877);
                this.humidity = humidity;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38877);
            }

            public void setMoonrise(String moonrise) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38879);
                this.moonrise = moonrise;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38879);
            }

            public void setMoonset(String moonset) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38881);
                this.moonset = moonset;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38881);
            }

            public void setPrecipitation(String precipitation) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38883);
                this.precipitation = precipitation;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38883);
            }

            public void setPrecipitationProbability(String precipitationProbability) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38885);
                this.precipitationProbability = precipitationProbability;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38885);
            }

            public void setPressure(String pressure) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38887);
                this.pressure = pressure;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38887);
            }

            public void setSunrise(String sunrise) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38889);
                this.sunrise = sunrise;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38889);
            }

            public void setSunset(String sunset) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38891);
                this.sunset = sunset;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38891);
            }

            /**
             * Accepts any double, including NaN or a value below tempMin, with no range check.
             */
            public void setTempMax(double tempMax) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38893);
                this.tempMax = tempMax;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38893);
            }

            /**
             * Has the same lack of checks as setTempMax. Setting the two in either order leaves
             * the same final state.
             */
            public void setTempMin(double tempMin) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38895);
                this.tempMin = tempMin;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38895);
            }

            public void setUvIndex(String uvIndex) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38897);
                this.uvIndex = uvIndex;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38897);
            }

            public void setVisibility(String visibility) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38899);
                this.visibility = visibility;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38899);
            }

            public void setWindDeg(String windDeg) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38901);
                this.windDeg = windDeg;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38901);
            }

            public void setWindDir(String windDir) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38903);
                this.windDir = windDir;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38903);
            }

            public void setWindScale(String windScale) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38905);
                this.windScale = windScale;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38905);
            }

            /**
             * The last pair in the class. With 21 fields, the ids use 42 consecutive values, from
             * 38866 through 38907 here.
             */
            public void setWindSpeed(String windSpeed) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(38907);
                this.windSpeed = windSpeed;
                com.renvozo.library.appcia.anr.AnrTracer.exit(38907);
            }
        }
    }
}
