/*
 * Maps one insights record: creation and modification times, a read flag and a list of Insight
 * entries, each bound to a fixed JSON key.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;

import java.util.List;

public class InsightData {
    /**
     * The dates are primitive longs, so an absent date reads as 0 rather than null.
     */
    @Expose
    @SerializedName(value = "createdDate")
    private long createdDate;
    @Expose
    @SerializedName(value = "modifiedDate")
    private long modifiedDate;
    /**
     * Boxed Boolean: null means the reply carried no read status, which is distinct from false.
     */
    @Expose
    @SerializedName(value = "readStatus")
    private Boolean readStatus;
    /**
     * The explicit null initializer matches the default, so the list stays null when "insights" is
     * absent.
     */
    @Expose
    @SerializedName(value = "insights")
    private List<Insight> insights = null;

    public Boolean getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Boolean readStatus) {
        this.readStatus = readStatus;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public List<Insight> getInsights() {
        return insights;
    }

    public void setInsights(List<Insight> insights) {
        this.insights = insights;
    }

}
