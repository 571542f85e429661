/*
 * Plain data holder for one material entry with an id, a count, a type string and a pop_window
 * number, all passed through unchanged by its getters and setters. ArPopWindowBean keeps these in
 * its materialList, and implementing Serializable lets them be written out together with that
 * bean.
 */
package com.elrovio.beautyplus.advert;

import java.io.Serializable;

public class ArBusinessBean implements Serializable {
    private String material_id;
    private int material_number;
    private String material_type;
    private int pop_window;

    public String getMaterialId() {
        return material_id;
    }

    public int getMaterialNumber() {
        return material_number;
    }

    public String getMaterialType() {
        return material_type;
    }

    public int getPopWindow() {
        return pop_window;
    }

    public void setMaterialId(String material_id) {
        this.material_id = material_id;
    }

    public void setMaterialNumber(int material_number) {
        this.material_number = material_number;
    }

    public void setMaterialType(String material_type) {
        this.material_type = material_type;
    }

    public void setPopWindow(int pop_window) {
        this.pop_window = pop_window;
    }
    
}
