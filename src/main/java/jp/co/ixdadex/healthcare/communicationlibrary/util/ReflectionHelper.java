/*
 * Calls a method by name through reflection, including private and protected ones. It looks the
 * method up with getDeclaredMethod on the class and then on each superclass in turn. Accessibility
 * is forced on for the call and set back to its previous state after a normal return.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 便利メソッド集
 *
 */
public class ReflectionHelper {

    /**
     * メソッドを実行する（static用）
     * <pre>
     * スーパークラスを見て実行可能なメソッドを探す。
     * </pre>
     * @param clazz     クラス情報
     * @param name      メソッド名
     * @param type      引数の型
     * @param object    引数の値
     * @return 戻り値
     */
    public static Object invokeStatic(Class clazz, String name, Class<?>[] type, Object[] object) throws IllegalAccessException, IllegalArgumentException, java.lang.reflect.InvocationTargetException {
        while (true) {
            try {
                // getDeclaredMethod matches parameter types exactly, so type must list the
                // declared types, not subtypes or boxed forms of them.
                Method method = clazz.getDeclaredMethod(name, type);
                boolean accessible = method.isAccessible();
                method.setAccessible(true);
                Object ret = method.invoke(null, object);
                method.setAccessible(accessible);
                return ret;
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
    }

    /**
     * メソッドを実行する
     * <pre>
     * スーパークラスを見て実行可能なメソッドを探す。
     * </pre>
     * @param obj    インスタンス
     * @param name      メソッド名
     * @param type      引数の型
     * @param object    引数の値
     * @return 戻り値
     */
    public static Object invoke(Object obj, String name, Class<?>[] type, Object[] object) throws IllegalAccessException, NoSuchMethodException, IllegalArgumentException, java.lang.reflect.InvocationTargetException {
        Class clazz = obj.getClass();
        while (true) {
            try {
                Method method = clazz.getDeclaredMethod(name, type);
                boolean accessible = method.isAccessible();
                method.setAccessible(true);
                // Exceptions thrown by the target method arrive wrapped in
                // InvocationTargetException. A declaration in a subclass is found before one in a
                // superclass.
                Object ret = method.invoke(obj, object);
                method.setAccessible(accessible);
                return ret;
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
                // The superclass of Object is null, so the NoSuchMethodException from the last
                // class searched is rethrown.
                if (clazz == null) {
                    throw e;
                }
            }
        }
    }
}
