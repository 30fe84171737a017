/*
 * Declares a public class that has no members at all.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant;

public class EmptyConstants {
}
