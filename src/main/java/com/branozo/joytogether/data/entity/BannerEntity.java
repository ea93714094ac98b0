/*
 * Plain holder of one banner's title, image, url and link fields.
 */
package com.branozo.joytogether.data.entity;

public class BannerEntity {

    public int id;
    public String title;
    public String image;
    public String url;
    public int link_type;
    public String link_id;
}
