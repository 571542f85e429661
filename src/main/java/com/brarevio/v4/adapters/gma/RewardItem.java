/*
 * Immutable reward value; getType returns the type and r returns the amount, both fixed at
 * construction.
 */
package com.brarevio.v4.adapters.gma;

public class RewardItem implements com.google.android.gms.ads.y.b {
	private final String type;
	private final int amount;

	public RewardItem (String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public String getType () {
		return type;
	}

	@Override
	public int r () {
		return amount;
	}
}
