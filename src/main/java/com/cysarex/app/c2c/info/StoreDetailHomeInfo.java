/*
 * Holds a store home response as plain fields: a message, an int status and a ResultBean carrying
 * the store detail, a slide list and two goods lists. Objects are read back through getters. The
 * top level and the slide entries also have setters, while the nested store data offers only
 * getters. The three list getters of ResultBean never return null, whereas getResult and
 * getStore_detail return whatever was stored, null included.
 */
package com.cysarex.app.c2c.info;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailHomeInfo {

  private String message;
  private ResultBean result;
  private int status;

  public String getMessage() {
    return message;
  }

  public ResultBean getResult() {
    return result;
  }

  public int getStatus() {
    return status;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setResult(ResultBean result) {
    this.result = result;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * Groups the store header, the slides and the two goods lists; silde_list is the only one of
   * them with a setter.
   */
  public static class ResultBean {

    private StoreDetailBean store_detail;
    private List<SildeListBean> silde_list;

    private List<com.cysarex.app.c2c.info.GoodsListBean> rec_goods;
    private List<com.cysarex.app.c2c.info.GoodsListBean> new_goods;

    /**
     * A null field yields a new empty ArrayList on every call, so callers can loop without null
     * checks, but items added to that returned list are not kept in this object.
     */
    public List<com.cysarex.app.c2c.info.GoodsListBean> getNew_goods() {
      return new_goods == null?new ArrayList<com.cysarex.app.c2c.info.GoodsListBean>():new_goods;
    }

    public List<com.cysarex.app.c2c.info.GoodsListBean> getRec_goods() {
      return rec_goods == null?new ArrayList<com.cysarex.app.c2c.info.GoodsListBean>():rec_goods;
    }

    public List<SildeListBean> getSilde_list() {
      return silde_list == null?new ArrayList<SildeListBean>():silde_list;
    }

    /**
     * Unlike the list getters, this one has no null fallback.
     */
    public StoreDetailBean getStore_detail() {
      return store_detail;
    }


    public void setSilde_list(List<SildeListBean> silde_list) {
      this.silde_list = silde_list;
    }

    public static class StoreDetailBean {

      private int has_collect;
      private StoreBean store;
      /**
       * has_bonus is a public field that can be read and written directly, while has_collect is
       * private and has only a getter.
       */
      public int has_bonus;

      public int getHas_collect() {
        return has_collect;
      }

      public StoreBean getStore() {
        return store;
      }



      /**
       * Has no setters, so none of its values can be changed through its methods.
       */
      public static class StoreBean {

        private int store_id;
        private String store_name;
        private double praise_rate;
        private String store_logo;
        private int store_collect;
        private String store_banner;
        private String wap_banner;


        public double getPraise_rate() {
          return praise_rate;
        }

        public String getStore_banner() {
          return store_banner;
        }

        public int getStore_collect() {
          return store_collect;
        }

        public int getStore_id() {
          return store_id;
        }



        public String getStore_logo() {
          return store_logo;
        }

        public String getStore_name() {
          return store_name;
        }



        public String getWap_banner() {
          return wap_banner;
        }
      }
    }

    /**
     * One slide entry; img and sildeImg are separate fields, each with its own getter and setter.
     */
    public static class SildeListBean {

      private int silde_id;
      private String img;
      private String silde_url;
      private int store_id;
      private String sildeImg;

      public void setImg(String img) {
        this.img = img;
      }

      public void setSilde_url(String silde_url) {
        this.silde_url = silde_url;
      }

      public void setSildeImg(String sildeImg) {
        this.sildeImg = sildeImg;
      }

      public String getImg() {
        return img;
      }

      public String getSildeImg() {
        return sildeImg;
      }

      public int getSilde_id() {
        return silde_id;
      }

      public String getSilde_url() {
        return silde_url;
      }

      public int getStore_id() {
        return store_id;
      }

      public void setSilde_id(int silde_id) {
        this.silde_id = silde_id;
      }

      public void setStore_id(int store_id) {
        this.store_id = store_id;
      }
    }

  }
}
