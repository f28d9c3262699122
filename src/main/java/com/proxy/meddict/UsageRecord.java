package com.proxy.meddict;

import java.util.Date;

/**
 * Holds a usage date and a day count for UsageStore to load and save.
 */
public final class UsageRecord {
	public UsageRecord(UsageStore store) {
		this.store = store;
		// A new record holds the current date and a count of 0 until it is changed with the
		// setters.
		this.date = new Date();	// set today as default
		this.count = 0;
	}

	public final Date getDate() {
		return this.date;
	}

	public final void setCount(int totalCount) {
		this.count = totalCount;
	}

	public final void setDate(Date date) {
		this.date = date;
	}

	public final int getCount() {
		return this.count;
	}

	private UsageStore store;
	private Date date;
	private int count;

}
