/*
 * Wraps the gift exchange home reply: status and message describe the call, and result splits into
 * a banner picture list and a gift list that callers read through the getters.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Gift exchange home (appgift/index.do): the banner pictures and the gifts on offer.
 */
public class ExchangeHomeInfo {

    private String message;
    private int status;
    private ResultBean result;

    public String getMessage() { return message;}

    public int getStatus() { return status;}

    public ResultBean getResult() { return result;}

    public static class ResultBean {

        private List<BannerListBean> bannerList;
        private List<GiftListBean> giftList;

        public List<BannerListBean> getBannerList() { return bannerList;}

        public List<GiftListBean> getGiftList() { return giftList;}

        public static class BannerListBean {

            /**
             * Each banner keeps only its picture address, and the field and its getter keep the
             * leading underscore.
             */
            private String _image;

            public String get_image() { return _image;}
        }

        public static class GiftListBean {

            private int data_id;
            private String data_name;
            private String cover;
            /**
             * price is text, not a number, so it is shown as sent rather than used in arithmetic.
             */
            private String price;

            public int getData_id() { return data_id;}

            public String getData_name() { return data_name;}

            public String getCover() { return cover;}

            public String getPrice() { return price;}
        }
    }
}
