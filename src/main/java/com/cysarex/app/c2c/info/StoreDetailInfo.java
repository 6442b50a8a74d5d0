/*
 * Carries a store detail response: a message, an int status and a ResultBean that pairs the
 * store's profile with an int has_collect value. Each class is a mutable bean whose getters and
 * setters each read or write one field, with no checks, defaults or copying. The nested StoreBean
 * holds the profile: ids, names, location, contact, credit scores, counts and a creation time.
 * Several of its setters take narrower types than their fields, so those values pass through Java
 * widening on the way in.
 */
package com.cysarex.app.c2c.info;

public class StoreDetailInfo {

  /**
   * status is a primitive int, so it reads 0 until setStatus runs, while message and result start
   * as null.
   */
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
   * getStore returns null until setStore is called, since no default store is created.
   */
  public static class ResultBean {

    private StoreBean store;
    /**
     * has_collect is a plain int with no enforced range; any value passed to setHas_collect is
     * kept as is.
     */
    private int has_collect;

    public StoreBean getStore() {
      return store;
    }

    public int getHas_collect() {
      return has_collect;
    }

    public void setStore(StoreBean store) {
      this.store = store;
    }

    public void setHas_collect(int has_collect) {
      this.has_collect = has_collect;
    }

    /**
     * The credit and rate fields are doubles and create_time is a long, while their matching
     * setters take int.
     */
    public static class StoreBean {

      private int store_id;
      private int member_id;
      private String member_name;
      private String store_name;
      private String attr;
      private String store_logo;
      private String store_banner;
      private String store_province;
      private String store_city;
      /**
       * Location is stored twice, as names and as int ids, and each is set independently, so
       * nothing keeps a name and its id in step.
       */
      private int store_provinceid;
      private int store_cityid;
      private int store_regionid;
      private String store_region;
      private String tel;
      private String qq;
      private String bank_code;
      private int commission;
      private int store_auth;
      private double praise_rate;
      private int store_collect;
      private double store_credit;
      private double store_desccredit;
      private double store_servicecredit;
      private double store_deliverycredit;
      private int goods_num;
      private long create_time;
      private int store_recommend;


      public String getAttr() {
        return attr;
      }

      public String getBank_code() {
        return bank_code;
      }

      public int getCommission() {
        return commission;
      }

      public long getCreate_time() {
        return create_time;
      }

      public int getGoods_num() {
        return goods_num;
      }

      public int getMember_id() {
        return member_id;
      }

      public String getMember_name() {
        return member_name;
      }

      public double getPraise_rate() {
        return praise_rate;
      }

      public String getQq() {
        return qq;
      }

      public int getStore_auth() {
        return store_auth;
      }

      public String getStore_banner() {
        return store_banner;
      }

      public String getStore_city() {
        return store_city;
      }

      public int getStore_cityid() {
        return store_cityid;
      }

      public int getStore_collect() {
        return store_collect;
      }

      public double getStore_credit() {
        return store_credit;
      }

      public double getStore_deliverycredit() {
        return store_deliverycredit;
      }

      public double getStore_desccredit() {
        return store_desccredit;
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

      public String getStore_province() {
        return store_province;
      }

      public int getStore_provinceid() {
        return store_provinceid;
      }

      public int getStore_recommend() {
        return store_recommend;
      }

      public String getStore_region() {
        return store_region;
      }

      public int getStore_regionid() {
        return store_regionid;
      }

      public double getStore_servicecredit() {
        return store_servicecredit;
      }

      public String getTel() {
        return tel;
      }

      public void setAttr(String attr) {
        this.attr = attr;
      }

      public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
      }

      public void setCommission(int commission) {
        this.commission = commission;
      }

      /**
       * The int argument is widened to long, so only values within int range can be stored through
       * this setter; for example, 1500000000 is kept as 1500000000L.
       */
      public void setCreate_time(int create_time) {
        this.create_time = create_time;
      }

      public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
      }

      public void setMember_id(int member_id) {
        this.member_id = member_id;
      }

      public void setMember_name(String member_name) {
        this.member_name = member_name;
      }

      /**
       * The int argument is widened to double: passing 98 stores 98.0, and getPraise_rate then
       * returns 98.0.
       */
      public void setPraise_rate(int praise_rate) {
        this.praise_rate = praise_rate;
      }

      public void setQq(String qq) {
        this.qq = qq;
      }

      public void setStore_auth(int store_auth) {
        this.store_auth = store_auth;
      }

      public void setStore_banner(String store_banner) {
        this.store_banner = store_banner;
      }

      public void setStore_city(String store_city) {
        this.store_city = store_city;
      }

      public void setStore_cityid(int store_cityid) {
        this.store_cityid = store_cityid;
      }

      public void setStore_collect(int store_collect) {
        this.store_collect = store_collect;
      }

      /**
       * This widens an int to the double field, as the other credit setters do: 5 becomes 5.0.
       */
      public void setStore_credit(int store_credit) {
        this.store_credit = store_credit;
      }

      public void setStore_deliverycredit(int store_deliverycredit) {
        this.store_deliverycredit = store_deliverycredit;
      }

      public void setStore_desccredit(int store_desccredit) {
        this.store_desccredit = store_desccredit;
      }

      public void setStore_id(int store_id) {
        this.store_id = store_id;
      }

      public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
      }

      public void setStore_name(String store_name) {
        this.store_name = store_name;
      }

      public void setStore_province(String store_province) {
        this.store_province = store_province;
      }

      public void setStore_provinceid(int store_provinceid) {
        this.store_provinceid = store_provinceid;
      }

      public void setStore_recommend(int store_recommend) {
        this.store_recommend = store_recommend;
      }

      public void setStore_region(String store_region) {
        this.store_region = store_region;
      }

      public void setStore_regionid(int store_regionid) {
        this.store_regionid = store_regionid;
      }

      public void setStore_servicecredit(int store_servicecredit) {
        this.store_servicecredit = store_servicecredit;
      }

      public void setTel(String tel) {
        this.tel = tel;
      }

    }
  }
}
