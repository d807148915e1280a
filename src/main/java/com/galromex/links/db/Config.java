/*
 * Builds the app's endpoint URLs by appending fixed script paths to one base server address.
 */
package com.galromex.links.db;

public class Config {
    /**
     * The URLs below are built from this value once, when the class loads, so reassigning it later
     * leaves them unchanged.
     */
    public static String SERVER = "http://links-server.example/app/";
    public static String GET_GRP_LINK = SERVER + "api/getGrpLink.php";
    public static String GET_CAT = SERVER + "api/getCat.php";
    public static String UPDATE = SERVER + "api/getUpdate.php";
    public static String ADD_LINK = SERVER + "api/addLink.php";
}
