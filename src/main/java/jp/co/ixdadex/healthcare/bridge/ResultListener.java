/*
 * Receives the ResponseData copy of each record delivered during sendCommandWithPatterns.
 */
package jp.co.ixdadex.healthcare.bridge;

import java.util.EventListener;

public interface ResultListener extends EventListener {

    void onResult(ResponseData response);
}
