/*
 * Rebuilds an AuthAccountRequest from a parcel. The header read by h0 gives the end position,
 * fields numbered 1 to 6 are read in whatever order they appear, and the six values are passed to
 * the AuthAccountRequest constructor.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class l0 implements
		Parcelable.Creator<AuthAccountRequest> {

	public l0() {
	}

	@Override
	public final AuthAccountRequest createFromParcel(Parcel parcel) {
		int hObjid = SafeParcelReader.h0(parcel);
		int hObjregisterappid = 0;
		IBinder hObjlink = null;
		Scope hObjselectedAccounts[] = null;
		Integer hObjselectedAccountIds = null;
		Integer hObjauthApiSigns = null;
		Account hObjluckyAccount = null;
		// Each pass reads one field header, and the switch keys on the field number that O
		// extracts. Unknown numbers are skipped with g0, so a parcel carrying extra fields still
		// parses. Fields never seen keep their defaults: 0 for number 1 and null for the rest, so
		// numbers 4 and 5 stay null rather than 0.
		while (parcel.dataPosition() < hObjid) {
			int curtype = SafeParcelReader.X(parcel);
			switch (SafeParcelReader.O(curtype)) {
			case 1:
				hObjregisterappid = SafeParcelReader.Z(parcel, curtype);
				break;

			case 2:
				hObjlink = SafeParcelReader.Y(parcel, curtype);
				break;

			case 3:
				hObjselectedAccounts = (Scope[]) SafeParcelReader.K(
						parcel, curtype, Scope.CREATOR);
				break;

			case 4:
				hObjselectedAccountIds = SafeParcelReader.a0(parcel, curtype);
				break;

			case 5:
				hObjauthApiSigns = SafeParcelReader.a0(parcel, curtype);
				break;

			case 6:
				hObjluckyAccount = (Account) SafeParcelReader.C(parcel, curtype,
						Account.CREATOR);
				break;

			default:
				SafeParcelReader.g0(parcel, curtype);
				break;
			}
		}
		SafeParcelReader.N(parcel, hObjid);
		return new AuthAccountRequest(hObjregisterappid, hObjlink,
				hObjselectedAccounts, hObjselectedAccountIds, hObjauthApiSigns,
				hObjluckyAccount);
	}

	@Override
	public final AuthAccountRequest[] newArray(int size) {
		return new AuthAccountRequest[size];
	}

}
