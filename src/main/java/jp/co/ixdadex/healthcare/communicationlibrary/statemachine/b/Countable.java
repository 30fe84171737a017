package jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b;

/**
 * <p>
 * [Description]<br>
 * 要素数を計測するためのインターフェイス<br>
 * </p>
 */
public interface Countable {
    
    /**
     * 要素数計測メソッド
     * @return 要素数<br>
     */
    int count();
}
