/*
 * Empty class in the network package, with no members or behavior.
 */
package com.ixderel.fhy.net;

public class RxTransformer {
}
