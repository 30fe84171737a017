/*
 * Gson fills both strings from the question and answer keys, and either stays null when its key is
 * absent.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * One question and its answer from the FAQ list.
 */
public class Faq {
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
