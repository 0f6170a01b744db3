package com.alpha.arsketchartphototosketch.modal;

/**
 * One row of the home screen's category list: its picture (a drawable id), its name and the
 * category key its row opens.
 */
public class CatagoryModal {
    int cat_img;
    String cat_name, cat_key;

    public CatagoryModal(int cat_img, String cat_name, String cat_key) {
        this.cat_img = cat_img;
        this.cat_name = cat_name;
        this.cat_key = cat_key;
    }

    public int getCat_img() {
        return cat_img;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_key() {
        return cat_key;
    }
}
