/*
 * Describes one goods entry with its id, name, price and three image strings (big, small,
 * thumbnail). Unlike the reply classes, every field has a setter, so code can build or change
 * entries. HomeDataInfo and MoreGoodsInfo both use this class, so one binding can serve the home
 * rows and the tag lists.
 */
package com.cysarex.app.c2c.info;

/**
 * One goods entry as the mall lists it (home rows, more goods, store and search results).
 */
public class GoodsListBean {

    private int goods_id;
    private String name;
    private double price;
    private String big;
    private String small;
    private String thumbnail;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
