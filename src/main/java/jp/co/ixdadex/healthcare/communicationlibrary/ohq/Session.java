package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import android.os.Bundle;

/**
 * Encapsulates the parameter of the session.<br>
 */
final class Session{

	/** code */
	String code;

	/** pending event bundle */
	Bundle pendingBundle;

	/** currently executing event bundle */
	Bundle bundle;

	// internal type definition
	/**
	 * Encapsulates the counter value used by the session<br>
	 */
	static final class Counters{
		/**
		 * Both counters start at zero for each new session.
		 */
		int primary;

		int secondary;

		/**
		 * set counter
		 */
		Counters(){
			this.primary = 0;
			this.secondary = 0;
		}
	}

	/** counters */
	Counters counters;

	/**
	 * Encapsulates the timeout value used by the session<br>
	 */
	static final class Timeouts{
		/** timeout value of connect process */
		long connectTimeout;

		/** timeout value of read data process */
		long readTimeout;

		/** timeout value of send data process */
		long writeTimeout;

		/** timeout value of scan devices process */
		long scanTimeout;

		long ackTimeout;

		Timeouts(){
			this.connectTimeout = 0;
			this.readTimeout = 0;
			this.writeTimeout = 0;
			this.scanTimeout = 0;
            // Unlike the other timeouts, which default to 0, the ack timeout defaults to 20 in the
            // same unit.
            this.ackTimeout = 20; // default of ack timeout is 20
		}
	}

	/** timeouts */
	Timeouts timeouts;

	/** start time of current state */
	long startTime;

	/**
	 * Initializes the session with default values.
	 */
	Session() {
		// Initial code assigned to every new session.
		this.code = "005_002_00005";
		this.pendingBundle = null;
		this.bundle = null;

		this.counters = new Counters();
		this.timeouts = new Timeouts();
		// Zero means no state start time has been recorded yet.
		this.startTime = 0;
	}
}
