/*
 * Holds an integer result code and a detail message, both set once by the constructor and never
 * reassigned in this class, and returns them through getters.
 */
package com.elvodor.errors;

public class ResultInfo {
    private int resultCode;
    private String detailInfo;

    public ResultInfo(int resultCode, String detailInfo) {
        this.resultCode = resultCode;
        this.detailInfo = detailInfo;
    }

    public int getResultCode(){
        return this.resultCode;
    }

    public String getDetailInfo() {
        return this.detailInfo;
    }

    @Override
    public String toString() {
        // A null detail message is printed as the text null by the string concatenation.
        String retStr = new String("ResultInfo:"
                + "mResultCode = " + this.resultCode
                + ", mDetailInfo = " + this.detailInfo);
        return retStr;
    }
}
