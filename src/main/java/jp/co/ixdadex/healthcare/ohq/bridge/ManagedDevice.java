/*
 * Marker subtype of DeviceProvider that adds no members; OhqDeviceWrapper implements it.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

public interface ManagedDevice extends DeviceProvider {
}
