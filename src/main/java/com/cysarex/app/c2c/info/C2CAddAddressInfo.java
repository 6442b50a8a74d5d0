/*
 * Serializable address record: id, default flag, contact, phone, address and city text.
 */
package com.cysarex.app.c2c.info;

import java.io.Serializable;

public class C2CAddAddressInfo implements Serializable {
    public int address_id;
    public int is_default;
    public String contacts;
    public String address;
    public String phone;
    public String citys;
}
