/*
 * Empty final type; inside this package, the name Void resolves here, not to java.lang.Void.
 */
package com.cysarex.base.book.model;

public final class Void {
}
