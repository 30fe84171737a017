/*
 * A queue made of two FIFO lists, one per priority. add appends to the list chosen by the
 * priority. poll and peek take from the high list while it has elements and reach the low list
 * only when the high one is empty, so low elements wait as long as high ones keep arriving.
 * Nothing here is synchronized, so a queue shared across threads needs outside locking.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

import java.util.LinkedList;

/**
 * 2つの待ち行列を持つ待ち行列クラス
 * <pre>
 * 優先度に応じて待ち行列に要素を追加する。
 * 待ち行列の取得時は優先度高から。優先度低は優先度高の待ち行列が空のときのみ考慮する。
 * </pre>
 *
 */
public class PriorityQueue<E> {
    private LinkedList<E> highQueue;
    private LinkedList<E> lowQueue;

    private final String tag = PriorityQueue.class.getSimpleName();

    /**
     * 優先度を表す列挙型
     */
    public enum Priority {
        HIGH,
        LOW
    }

    /**
     * コンストラクタ
     */
    public PriorityQueue() {
        highQueue = new LinkedList<E>();
        lowQueue = new LinkedList<E>();
    }

    /**
     * 先頭の要素を取り出す
     * @return  先頭の要素。取り出すものがない場合はnullを返す
     */
    public E poll() {
        ImportFlag.logTrace(tag, "poll", "Start");
        // add accepts null elements, so a null from poll or peek can mean either an empty queue or
        // a queued null.
        E ret = null;
        if (highQueue.size() > 0) {
            ret = highQueue.poll();
            ImportFlag.logTrace(tag, "poll", "End : high");
        } else if (lowQueue.size() > 0) {
            ret = lowQueue.poll();
            ImportFlag.logTrace(tag, "poll", "End : low");
        } else {
            ImportFlag.logTrace(tag, "poll", "End : null");
        }
        return ret;
    }

    /**
     * 要素を末尾に追加する
     * @param e 末尾に追加する要素
     * @param priority 待ち行列の優先度
     */
    public void add(E e, Priority priority) {
        ImportFlag.logTrace(tag, "add", "Start : priority=", priority == null ? "null" : priority.name());
        // An element given a null priority is dropped without notice and is not queued.
        if (priority == null) {
            return;
        }
        switch (priority) {
            case HIGH:
                highQueue.add(e);
                break;
            case LOW:
                lowQueue.add(e);
                break;
        }
        ImportFlag.logTrace(tag, "add", "End");
    }

    /**
     * 指定された要素を待ち行列から取り除く
     * @param e 待ち行列から取り除く要素
     * @return  true:取り除かれた false:待ち行列内に存在しない
     */
    public boolean remove(E e) {
        ImportFlag.logTrace(tag, "remove", "Start/End");
        // The low list is searched only if the high list held no equal element. In either list
        // only the first equal element is removed.
        return highQueue.remove(e) || lowQueue.remove(e);
    }

    /**
     * 先頭の要素を参照する（取り除かない）
     * @return  先頭の要素。待ち行列が空の場合はnullを返す
     */
    public E peek() {
        ImportFlag.logTrace(tag, "peek", "Start");
        E ret = null;
        if (highQueue.size() > 0) {
            ret = highQueue.peek();
            ImportFlag.logTrace(tag, "peek", "End : high");
        } else if (lowQueue.size() > 0) {
            ret = lowQueue.peek();
            ImportFlag.logTrace(tag, "peek", "End : low");
        } else {
            ImportFlag.logTrace(tag, "peek", "End : null");
        }
        return ret;
    }

    /**
     * 待ち行列に要素が含まれるか
     * @return  true:含む false:含まない
     */
    public boolean contains(E e) {
        return highQueue.contains(e) || lowQueue.contains(e);
    }

    /**
     * 待ち行列が空か
     * @return  true:空 false:空ではない
     */
    public boolean isEmpty() {
        boolean isEmpty = highQueue.isEmpty() && lowQueue.isEmpty();
        ImportFlag.logTrace(tag, "isEmpty", "Start/End high=[", highQueue.size(), "] low=[", lowQueue.size(), "]");
        return isEmpty;
    }

    @Override
    public String toString() {
        // Prints both lists, high first, for example "[[a, b]/[c]]".
        return "[" + highQueue + "/" + lowQueue + "]";
    }
}
