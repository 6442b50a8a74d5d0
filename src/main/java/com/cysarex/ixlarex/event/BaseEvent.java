/*
 * Declares an empty event class with no fields or methods.
 */
package com.cysarex.ixlarex.event;

public class BaseEvent {
}
