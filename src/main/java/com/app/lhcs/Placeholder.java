/*
 * Empty public class in the root package with no fields or methods.
 */
package com.app.lhcs;

public class Placeholder {
}
