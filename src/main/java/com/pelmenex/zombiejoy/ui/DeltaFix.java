/*
 * Counts calls to tick() and reports true once the count passes waitCycles, which is 60 by
 * default. skip() moves the count forward and restart() sets it back to zero.
 */
package com.pelmenex.zombiejoy.ui;

public class DeltaFix
{
	int currentWaited;
	int waitCycles;

	public DeltaFix()
	{
		this(60);
	}

	public DeltaFix(final int waitCycles)
	{
		this.waitCycles = waitCycles;
	}

	public boolean tick()
	{
		// Post-increment compares the old count. With waitCycles 60 the first 60 calls (counts
		// 0–59) return false and the 61st returns true.
		return (this.currentWaited++ >= this.waitCycles);
	}

	public void skip(final int cycles)
	{
		this.currentWaited += cycles;
	}

	public int getCurrentWaited()
	{
		return this.currentWaited;
	}

	public int getWaitCycles()
	{
		return this.waitCycles;
	}

	public void restart()
	{
		this.currentWaited = 0;
	}
}
