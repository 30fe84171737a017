package jp.co.dorvaren.utility.view;

import android.content.Context;
import android.util.AttributeSet;

public class EditNumberPreference extends BaseEditPreference {

    public EditNumberPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 保存されている整数値を文字列にして返す。引数は使わない。
     *
     * @param defStr 使わない
     * @return 保存されている整数値(未保存なら0)の文字列
     */
    @Override
    protected String getPersistedString(String defStr) {
        // The stored value is an int, so any default string from the base class is ignored here.
        return String.valueOf(getPersistedInt(0));
    }

    /**
     * 文字列を整数として保存する。nullと空文字は保存しない。
     */
    @Override
    protected boolean persistString(String str) {
        // Integer.valueOf throws NumberFormatException for non-numeric or out-of-range text, so
        // such text is not saved.
        try {
            return (str != null) && !str.isEmpty() && persistInt(Integer.valueOf(str));
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
