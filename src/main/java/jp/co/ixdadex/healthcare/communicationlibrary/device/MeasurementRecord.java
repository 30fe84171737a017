/*
 * Extends the device info with an enabled flag and a text label capped at 16 characters.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDeviceInfo;

public class MeasurementRecord
  extends OhqDeviceInfo
{
  private boolean enabled = false;
  private String label = "";
  
  public MeasurementRecord(int id,  String model,  byte type, boolean isFetching,  String data)
  {
      // The id, model and type go to OhqDeviceInfo; only the flag and label are kept here.
      super(id, model, type);

      Object[] allArgs = {"Start", Boolean.valueOf(isFetching)};

      this.enabled = isFetching;
      Object[] allArgs1 = {"Start", data};

      // the label is limited to 16 characters
      if (data == null) {
          // A null label becomes empty, and a 20-character label keeps only its first 16
          // characters.
          this.label = "";
      } else if (data.length() <= 16) {
          this.label = data;
      } else {
          this.label = data.substring(0, 16);
      }
      Object[] allArgs2 = {"End", data};
  }

  /**
   * Leaves enabled false and the label empty.
   */
  public MeasurementRecord() {}

  public Boolean getEnabled() {
      return Boolean.valueOf(this.enabled);
  }

  public String getLabel2() {
      return this.label;
  }
}
