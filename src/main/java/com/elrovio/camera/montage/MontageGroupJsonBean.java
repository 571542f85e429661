/*
 * Holds the parsed form of a JSON response listing montage groups: a top-level update string plus
 * a "data" array whose entries become MontageGroupData objects. Gson fills the fields by
 * reflection, and each getter or setter reads or replaces one value without checks.
 */
package com.elrovio.camera.montage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MontageGroupJsonBean implements Serializable {

    /**
     * Non-static inner class, so each entry keeps a reference to its enclosing
     * MontageGroupJsonBean; Java serialization of an entry also writes that bean, which works
     * because the outer class is Serializable too.
     */
    public class MontageGroupData implements Serializable {

        private String _id;
        private String name;
        private String category_id;
        private int sort;
        private String file;
        private String icon;
        private int is_available;
        private int anime_me_type;

        public String getCategoryId(){
            return category_id;
        }

        public String getFIle(){
            return file;
        }

        public String getIcon(){
            return icon;
        }

        public String getId(){
            return _id;
        }

        public String getName(){
            return name;
        }

        public int getSort(){
            return sort;
        }

        public int getType(){
            return anime_me_type;
        }

        /**
         * Returns the raw int from is_available rather than a boolean.
         */
        public int isAvailable(){ return is_available; }

        public void setCategoryId(String catrgoryId){
            this.category_id = catrgoryId;
        }

        public void setFilel(String file){
            this.file = file;
        }

        public void setIcon(String icon){
            this.icon = icon;
        }

        public void setId(String _id){
            this._id = _id;
        }

        public void setIsAvailable(int is_available){
            this.is_available = is_available;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setSort(int sort){
            this.sort = sort;
        }

        public void setType(int anime_me_type){
            this.anime_me_type = anime_me_type;
        }

    }

    private String update;

    /**
     * Maps the JSON "data" array; it stays null when the key is absent, and with no setter it is
     * set only through deserialization.
     */
    @SerializedName("data")
    private List<MontageGroupData> montageGroupData;

    public List<MontageGroupData> getMontageGroupData(){
        return montageGroupData;
    }

    public String getUpdate(){
        return update;
    }

    public void setUpdate(String update){
        this.update = update;
    }
}
