/*
 * Declares an empty public class with no fields or methods.
 */
package com.cysarex.ixlarex.info;

public class ActionSaleTicketInfo {
}
