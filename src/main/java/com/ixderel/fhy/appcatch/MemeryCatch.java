/*
 * Holds the login token in one static field shared by the whole process.
 */
package com.ixderel.fhy.appcatch;

public class MemeryCatch {
    public static String token = "";
}
