/*
 * Maps up to five image variants, each a ThumbnailType, under the keys "default", "medium",
 * "high", "standard" and "maxres", with plain getters and setters.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.ThumbnailType;

public class Thumbnails {
    @Expose
    @SerializedName(value = "default")
    private ThumbnailType _default;
    /**
     * Any variant the reply omits stays null.
     */
    @Expose
    @SerializedName(value = "medium")
    private ThumbnailType medium;
    @Expose
    @SerializedName(value = "high")
    private ThumbnailType high;
    @Expose
    @SerializedName(value = "standard")
    private ThumbnailType standard;
    @Expose
    @SerializedName(value = "maxres")
    private ThumbnailType maxres;

    public ThumbnailType getDefault() {
        return _default;
    }

    public void setDefault(ThumbnailType _default) {
        this._default = _default;
    }

    public ThumbnailType getMedium() {
        return medium;
    }

    public void setMedium(ThumbnailType medium) {
        this.medium = medium;
    }

    public ThumbnailType getHigh() {
        return high;
    }

    public void setHigh(ThumbnailType high) {
        this.high = high;
    }

    public ThumbnailType getStandard() {
        return standard;
    }

    public void setStandard(ThumbnailType standard) {
        this.standard = standard;
    }

    public ThumbnailType getMaxres() {
        return maxres;
    }

    public void setMaxres(ThumbnailType maxres) {
        this.maxres = maxres;
    }

}
