/*
 * Serializable record of a group's name, its category name and a text value; SMSCustomList shows
 * only the text on each row.
 */
package com.galromex.links.model;

import java.io.Serializable;

public class GroupModel implements Serializable {
    String grpName;
    String cat_name;

    public String getGrpName() {
        return grpName;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {

        this.cat_name = cat_name;
    }


    String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }


}
