package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import android.os.Bundle;

/**
 * Encapsulates the parameter of the session.<br>
 */
final class Session{

	/** version of the session record */
	String version;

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
		int aclConnectedCount;

		int actionUuidCount;

		/**
		 * set counter
		 */
		Counters(){
			this.aclConnectedCount = 0;
			this.actionUuidCount = 0;
		}
	}

	/** counters */
	Counters counters;

	/**
	 * Encapsulates the command counters used by the session<br>
	 */
	static final class Timeouts{
		/** commands sent */
		long requestCount;

		/** responses received */
		long responseCount;

		/** commands timed out */
		long timeoutCount;

		/** responses lost */
		long responseLossCount;

		long mtu;

		Timeouts(){
			this.requestCount = 0;
			this.responseCount = 0;
			this.timeoutCount = 0;
			this.responseLossCount = 0;
            // Unlike the counters, which start at 0, the MTU starts at the BLE default payload of
            // 20 bytes.
            this.mtu = 20;
		}
	}

	/** timeouts */
	Timeouts timeouts;

	/** times another app was found using the device */
	long interferenceCount;

	/**
	 * Initializes the session with default values.
	 */
	Session() {
		// Initial code assigned to every new session.
		this.version = "005_002_00005";
		this.pendingBundle = null;
		this.bundle = null;

		this.counters = new Counters();
		this.timeouts = new Timeouts();
		this.interferenceCount = 0;
	}
}
