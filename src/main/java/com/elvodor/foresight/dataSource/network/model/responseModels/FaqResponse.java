/*
 * Maps an FAQ reply: a URL, a success flag and a list of entries under the JSON key "data". It
 * does not extend the shared response envelope.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FaqResponse {
    @SerializedName(value = "faqUrl")
    private String faqUrl;
    @SerializedName(value = "success")
    private boolean success;

    @SerializedName(value = "data")
    ArrayList<Faq> faqList;

    public ArrayList<Faq> getFaqList() {
        return faqList;
    }

    public void setFaqList(ArrayList<Faq> faqList) {
        this.faqList = faqList;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
