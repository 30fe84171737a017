package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

/**
 * <p>
 * Device information (category, label, code)
 * </p>
 *
 */
public class OhqDeviceInfo {

    /**
     * <p>
     * Categories<br>
     * </p>
     *
     */
    private int category = 0;

    /**
     * <p>
     * Label<br>
     * </p>
     *
     */
    private String label = "";

    /**
     * <p>
     * Code<br>
     * </p>
     *
     */
    private byte code = 0;

    /**
     * Leaves category 0, an empty label and code 0.
     */
    public OhqDeviceInfo() {
    }

    public OhqDeviceInfo(final int category, final String label, final byte code) {
        // categories above 255 are stored as 0
        this.category = category > 255 ? 0 : category;
        // A null label becomes empty, so getLabel never returns null.
        this.label = (null == label) ? "" : label;
        this.code = code;
    }

    /**
     * <p>
     * Categories<br>
     * </p>
     *
     * @return Returns the category.
     */
    public int getCategory() {
        return this.category;
    }

    /**
     * <p>
     * Label<br>
     * </p>
     *
     * @return Returns the label character strings.
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * <p>
     * Code<br>
     * </p>
     *
     * @return Returns the code.
     */
    public byte getCode() {
        return this.code;
    }

}
