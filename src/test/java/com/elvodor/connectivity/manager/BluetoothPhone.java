/*
 * Runs a Robolectric device test the way a phone would. pass moves the shadow clock in 10 ms
 * steps; in each step settle waits until the library's threads are quiet, and then the main looper
 * idles up to the next due message. settle also calls reportDeviceState, which turns changes in
 * the device's bond state or the monitor's link into broadcasts. busy, nextDue and doThreads
 * inspect looper queues, the AsyncTask serial executor and every thread, some through reflection
 * on private fields. Nothing is broadcast until reach supplies the device and the monitor.
 */
package com.elvodor.connectivity.manager;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;

import standin.monitor.StandInBloodPressureMonitor;

/**
 * The phone around the device library in the device tests: its Bluetooth stack broadcasts a change
 * of the monitor's bond state or link, and time passes on Robolectric's shadow clock, the clock of
 * the library's timers.
 *
 * <p>The library and the stand-in monitor work on threads of their own (handler threads, and the
 * state machines' do threads), which a loaded machine may run late. So the shadow clock moves only
 * while none of them has anything to do at once (each looper waits with nothing due, no do thread
 * runs), from one scheduled message to the next, and no faster than the wall clock while a do
 * thread waits on the wall clock: a library timeout fires only after what it waits for had its turn.
 */
public final class BluetoothPhone {

    /** How long (wall clock) the threads may stay busy before time passes all the same. */
    private static final long PATIENCE_NANOS = 5000000000L;

    private final Context app;
    private BluetoothDevice device;
    private StandInBloodPressureMonitor monitor;
    /**
     * These hold the last values broadcast. A difference from them triggers one broadcast and is
     * then remembered, so each change is announced only once.
     */
    private int reportedBondState = BluetoothDevice.BOND_NONE;
    private boolean reportedLink = false;
    /**
     * This is the wall-clock time of the last shadow-clock move; it limits how far the shadow
     * clock may jump while a do thread sleeps.
     */
    private long lastMove = System.nanoTime();

    public BluetoothPhone(Context app) {
        this.app = app;
    }

    /** The monitor in reach, behind this device of the phone's Bluetooth adapter. */
    public void reach(BluetoothDevice device, StandInBloodPressureMonitor monitor) {
        this.device = device;
        this.monitor = monitor;
    }

    /**
     * Lets this much time pass, as on a device: the main looper runs what falls due, the library's
     * threads do their work. The wall clock moves on too (2 ms for each 10 ms), for the work of
     * threads that wait on it (network, database).
     */
    public void pass(long millis) throws InterruptedException {
        // The time passes in steps of at most 10 ms; millis 25 gives steps of 10, 10 and 5.
        for (long passed = 0; passed < millis; passed += 10) {
            long end = SystemClock.uptimeMillis() + Math.min(10, millis - passed);
            long now;
            while ((now = settle()) < end) {
                // The clock jumps no further than the next due message, so each message runs in
                // its own turn before later ones.
                long next = Math.min(end, nextDue(now));
                if (waitsOnWallClock()) {
                    // The jump is capped at the real milliseconds since the last move; if 3 ms of
                    // wall time has gone by, the shadow clock may advance at most 3 ms.
                    next = Math.min(next, now + (System.nanoTime() - lastMove) / 1000000);
                }
                if (next > now) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(next - now));
                    lastMove = System.nanoTime();
                } else {
                    // Under a millisecond of wall time has gone by, so nothing may move yet; the
                    // loop waits 1 ms and settles again.
                    Thread.sleep(1);
                }
            }
            // This gives threads waiting on the wall clock real time after every step.
            Thread.sleep(2);
        }
    }

    /**
     * Runs the main looper and reports the device's state until no thread has anything to do at
     * once; the time on the shadow clock then.
     */
    public long settle() {
        long giveUp = System.nanoTime() + PATIENCE_NANOS;
        // The loop needs two quiet checks in a row, but it gives up after PATIENCE_NANOS even if
        // threads stay busy.
        for (int quiet = 0; quiet < 2 && System.nanoTime() < giveUp; ) {
            reportDeviceState();
            shadowOf(Looper.getMainLooper()).idle();
            if (busy()) {
                quiet = 0;
                // Any busy check resets the count, so a quiet check followed by new work starts
                // over.
                LockSupport.parkNanos(100000);
            } else {
                // Seen twice, a little apart: a thread just handed work is not taken for idle.
                quiet++;
                LockSupport.parkNanos(50000);
            }
        }
        return SystemClock.uptimeMillis();
    }

    /**
     * Whether a looper has a message due or (but the main one) runs one, a do thread runs, or an
     * AsyncTask (the device manager's configuration) is under way.
     */
    private static boolean busy() {
        Executor tasks = AsyncTask.SERIAL_EXECUTOR;
        // The fields are read under the executor's lock so that mActive and mTasks are seen
        // together.
        synchronized (tasks) {
            if (ReflectionHelpers.getField(tasks, "mActive") != null
                    || !((Collection<?>) ReflectionHelpers.getField(tasks, "mTasks")).isEmpty()) {
                return true;
            }
        }
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            MessageQueue queue = looper.getQueue();
            // settle runs the main looper itself, so for it only messages still due count as busy.
            if (looper == Looper.getMainLooper()) {
                if (!queue.isIdle()) {
                    return true;
                }
            } else if (looper.getThread().isAlive() && !(queue.isIdle() && queue.isPolling())) {
                return true;
            }
        }
        for (Thread thread : doThreads()) {
            Thread.State state = thread.getState();
            // WAITING and TIMED_WAITING count as idle, while a NEW thread is about to run.
            if (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED || state == Thread.State.NEW) {
                return true;
            }
        }
        return false;
    }

    /** Whether a do thread waits on the wall clock (the library's StopSignal.sleep). */
    private static boolean waitsOnWallClock() {
        for (Thread thread : doThreads()) {
            // Any timed wait counts, whatever the thread is waiting on.
            if (thread.getState() == Thread.State.TIMED_WAITING) {
                return true;
            }
        }
        return false;
    }

    /** The threads the library's state machines run their do actions on. */
    private static List<Thread> doThreads() {
        // The loop climbs to the root group so that threads in every group are enumerated.
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        // The spare slots hold threads started between activeCount and enumerate; enumerate drops
        // any threads beyond the array.
        Thread[] threads = new Thread[root.activeCount() + 16];
        int count = root.enumerate(threads, true);
        List<Thread> found = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (threads[i].getName().startsWith("DO_THREAD_")) {
                found.add(threads[i]);
            }
        }
        return found;
    }

    /** When the next message of any looper falls due (after now), or Long.MAX_VALUE. */
    private static long nextDue(long now) {
        long next = Long.MAX_VALUE;
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            MessageQueue queue = looper.getQueue();
            // The queue is locked while its private message list is walked through reflection.
            synchronized (queue) {
                for (Message message = ReflectionHelpers.getField(queue, "mMessages"); message != null;
                        message = ReflectionHelpers.getField(message, "next")) {
                    if (message.getWhen() > now) {
                        next = Math.min(next, message.getWhen());
                        // The queue is ordered by when, so the first later message is that
                        // looper's earliest one.
                        break;
                    }
                }
            }
        }
        return next;
    }

    /** As the phone's Bluetooth stack does: a change of the bond state or of the link is broadcast. */
    private void reportDeviceState() {
        // The starting value BOND_NONE means a device that starts unbonded is never announced;
        // only later changes are broadcast.
        if (device != null && device.getBondState() != reportedBondState) {
            reportedBondState = device.getBondState();
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, reportedBondState));
        }
        if (monitor != null && device != null && monitor.isLinked() != reportedLink) {
            // A change from reportedLink can only be a flip, so toggling it keeps it equal to
            // isLinked.
            reportedLink = !reportedLink;
            app.sendBroadcast(new Intent(reportedLink ? BluetoothDevice.ACTION_ACL_CONNECTED : BluetoothDevice.ACTION_ACL_DISCONNECTED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        }
    }
}
