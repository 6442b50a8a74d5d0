/*
 * Holds the request addresses for the picker's three region levels. All three are built by
 * appending a path to one base constant, so changing the base moves all of them.
 */
package com.example.addresspicker.url;

/**
 * Region lists for the address picker. Provinces take no parameter; cities and districts take
 * their parent's region id as "pid".
 */
public class AddressUrConfig {

    public static final String URL = "https://www.shop.example/mall/appregion";

    public static final String GET_PROVINCE_ADDRESS = URL + "/province_list.do";//省

    public static final String GET_CITY_ADDRESS = URL + "/city_list.do";//市

    public static final String GET_REGION_ADDRESS = URL + "/region_list.do";//区
}
