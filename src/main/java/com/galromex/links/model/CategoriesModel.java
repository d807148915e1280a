/*
 * Serializable holder for a category's display name and a path that CustomList appends to the
 * server address to load its icon.
 */
package com.galromex.links.model;

import java.io.Serializable;

public class CategoriesModel implements Serializable {
    String cat_name;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    String path;
}
