/*
 * Empty event class with no fields; its type alone is the signal.
 */
package com.ixderel.fhy.event;

public class LoginSucEvent {
}
