/*
 * Holds what one category detail view shows: an advertisement image and link, an integer type, and
 * a list of child category entries taken from CategoryDataInfo's tree.
 */
package com.cysarex.app.c2c.info;

import java.util.ArrayList;
import java.util.List;

public class CategoryDetailInfo {

    private String advImg;
    private String advLink;
    private int type;
    private List<CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX> contentList;

    public String getAdvImg() {
        return advImg;
    }

    public String getAdvLink() {
        return advLink;
    }

    public List<CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX> getContentList() {
        // Falls back to a fresh empty list when none was set, so the result is never null, but
        // adding to that fallback stores nothing here.
        return contentList == null ? new ArrayList<>() : contentList;
    }

    public int getType() {
        return type;
    }

    public void setAdvImg(String advImg) {
        this.advImg = advImg;
    }

    public void setAdvLink(String advLink) {
        this.advLink = advLink;
    }

    public void setContentList(List<CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX> contentList) {
        this.contentList = contentList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
