/*
 * Declares an empty final class with no constants or members.
 */
package com.dordezo;

public final class MiscResources {
}
