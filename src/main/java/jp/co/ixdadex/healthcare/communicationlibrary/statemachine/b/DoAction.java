/*
 * Declares a task run with a StopSignal, a target and arguments. StopSignal lets another thread
 * end a timed wait early: sleep blocks until signalStop sets stopped and calls notifyAll, or until
 * the timeout runs out.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger;

/**
 * <p>
 * [Description]<br>
 * 実行処理を定義するインターフェイス<br>
 * </p>
 */
public interface DoAction {
    
    class StopSignal {
        
        private boolean stopped = false;
        
        public synchronized void sleep(long timeout) {
            try {
                long start;
                long runningtime;
                long prevtime = timeout;
                synchronized (this) {
                    // Re-waits with the time left after early wakeups, e.g. timeout 100 ms, woken
                    // after 30 ms, waits 70 more. The 0 < prevtime check keeps wait(0) from
                    // waiting forever.
                    while (!stopped && 0 < prevtime) {
                        start = System.nanoTime();
                        this.wait(prevtime);
                        // Integer division truncates elapsed time to whole milliseconds.
                        runningtime = (System.nanoTime() - start) / 1000000;
                        prevtime -= runningtime;
                    }
                }
            }
            catch (InterruptedException e) {
                // An interrupt ends the sleep early; the thread's interrupt status is cleared once
                // the exception is thrown, and it is only logged here.
                BleLogger.trace("IDoAction", "waitStop", e, e.getMessage());
            }
        }
        
        public synchronized boolean isStopped()
        {
            return stopped;
        }
        
        public synchronized void signalStop()
        {
            stopped = true;
            this.notifyAll();
        }
    }
    
    void run(StopSignal stopSignal, Object target, Object... arguments);
}
