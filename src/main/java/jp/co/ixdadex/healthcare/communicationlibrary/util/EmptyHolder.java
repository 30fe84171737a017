/*
 * Declares an empty public class with no members of its own.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

public class EmptyHolder {
}
