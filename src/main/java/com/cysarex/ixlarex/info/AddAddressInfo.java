/*
 * Serializable record of one delivery address, with public fields and no methods.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;

public class AddAddressInfo implements Serializable {

    public  String contacts;//接收人;
    public  String phone;//接收人联系电话;
    public int address_id;//收货地址id;
    public String address;//地址;
    public int is_default;//;1默认地址;
    public String citys ;
}
