package com.google.firebase.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * {@code UserProfileChangeRequest} represents change requests to user profile fields: the display
 * name and the photo URI, each of which can also be marked for removal.
 */
@SafeParcelable.a(creator = "UserProfileChangeRequestCreator")
@SafeParcelable.f_2(1)
public class UserProfileChangeRequest extends AbstractSafeParcelable {

  /** The display name to set. */
  @SafeParcelable.c_2(getter = "getDisplayName", id = 2)
  private String displayName;

  /** The photo URL to set, as a string. */
  @SafeParcelable.c_2(getter = "getPhotoUrl", id = 3)
  private String photoUrl;

  /** The boolean flag indicating whether the displayName should be removed or not. */
  @SafeParcelable.c_2(getter = "shouldRemoveDisplayName", id = 4)
  private boolean removeDisplayName;

  /** The boolean flag indicating whether the photo URI should be removed or not. */
  @SafeParcelable.c_2(getter = "shouldRemovePhotoUri", id = 5)
  private boolean removePhotoUri;

  /** The photo URL parsed as a {@link Uri}, or null when it is empty. */
  private Uri f;

  /**
   * Ids start at 2 because id 1 is reserved by the class-level annotation.
   */
  @SafeParcelable.b
  @SuppressWarnings({"unused"})
  UserProfileChangeRequest(
      @SafeParcelable.e_2(id = 2) String displayName,
      @SafeParcelable.e_2(id = 3) String photoUrl,
      @SafeParcelable.e_2(id = 4) boolean removeDisplayName,
      @SafeParcelable.e_2(id = 5) boolean removePhotoUri) {
    this.displayName = displayName;
    this.photoUrl = photoUrl;
    this.removeDisplayName = removeDisplayName;
    this.removePhotoUri = removePhotoUri;
    // An empty or null URL yields a null Uri rather than a parsed empty one, so y() returns null
    // in both cases.
    this.f = TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
  }

  public final boolean A() {
    return removeDisplayName;
  }

  @Nullable
  public String C() {
    return displayName;
  }

  public final boolean M() {
    return removePhotoUri;
  }

  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<UserProfileChangeRequest> CREATOR = new v();

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int i = com.google.android.gms.common.internal.safeparcel.a.a(out);
    // Field ids 2 to 5 must match the constructor's id annotations.
    com.google.android.gms.common.internal.safeparcel.a.X(out, 2, C(), false);
    com.google.android.gms.common.internal.safeparcel.a.X(out, 3, photoUrl, false);
    com.google.android.gms.common.internal.safeparcel.a.g(out, 4, removeDisplayName);
    com.google.android.gms.common.internal.safeparcel.a.g(out, 5, removePhotoUri);
    com.google.android.gms.common.internal.safeparcel.a.b(out, i);
  }

  /**
   * Returns the photo URI, or null when no photo URL was given.
   */
  @Nullable
  public Uri y() {
    return f;
  }

  public final String z() {
    return photoUrl;
  }

  /**
   * Helper class to create {@link UserProfileChangeRequest}s.
   */
  public static class a {
    /** The display name to set. */
    private String a;

    /** The boolean flag indicating whether the current display name should be removed or not. */
    private boolean c;

    /** The photo URI to set. */
    private Uri b;

    /** The boolean flag indicating whether the current photo uri should be removed or not. */
    private boolean d;

    /**
     * Sets the display name.
     *
     * <p>Passing null marks the display name for removal.
     */
    public UserProfileChangeRequest.a b(
        @Nullable String displayName) {
      // Null does not clear an earlier value; the earlier name stays set along with the removal
      // flag, so both reach the request.
      if (displayName == null) {
        c = true;
      } else {
        this.a = displayName;
      }
      return this;
    }

    /**
     * Sets the photo URI.
     *
     * <p>Passing null marks the photo URI for removal.
     */
    public UserProfileChangeRequest.a c(
        @Nullable Uri photoUri) {
      // Same rule as for the name: null raises the removal flag and keeps any earlier Uri.
      if (photoUri == null) {
        this.d = true;
      } else {
        this.b = photoUri;
      }
      return this;
    }

    /** Creates the new profile change request. */
    public UserProfileChangeRequest a() {
      // A Uri is stored as its string form and parsed again in the constructor.
      return new UserProfileChangeRequest(
          this.a, this.b == null ? null : this.b.toString(), this.c, this.d);
    }
  }
}
