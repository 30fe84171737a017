/*
 * Keeps one listener on a lazily created shared instance: the screen that should move on registers
 * itself with setListener, and notifyListener then calls onAgreementCompleted on it, doing nothing
 * when none is set.
 */
package com.elvodor.foresight.view.signIn;

/**
 * Tells the screen that started the agreement steps (the privacy policy screen) that they are
 * done, so it can move the user on; a later step (the terms screen) calls notifyListener.
 */
public class SignInNotifier {

    private static SignInNotifier instance;

    private SignInListener listener;

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     */
    public static SignInNotifier getInstance() {
        if (instance == null) {
            instance = new SignInNotifier();
        }
        return instance;
    }

    public SignInListener getListener() {
        return listener;
    }

    public void setListener(SignInListener listener) {
        this.listener = listener;
    }

    public void notifyListener() {
        if (listener != null) {
            listener.onAgreementCompleted();
        }
    }

    /**
     * The screen that moves on once the agreement is recorded.
     */
    public interface SignInListener {
        void onAgreementCompleted();
    }
}
