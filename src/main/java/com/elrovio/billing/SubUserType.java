package com.elrovio.billing;

/**
 * Kind of offer a user gets on the subscription page. A subscriber remembers the kind it bought
 * under, so its products can be queried again; a new-user discount remembers when it ends.
 */
public enum SubUserType {
    USER_TYPE_NORMAL,
    USER_TYPE_DISCOUNT,
    USER_TYPE_NEW_DISCOUNT,
    USER_TYPE_FEAST_DISCOUNT,
    USER_TYPE_ONLINE_DISCOUNT,
    USER_TYPE_RESUBSCRIBER,
    USER_TYPE_SUBSCRIBER;

    private long discountDeadLine;
    private SubUserType userTypeBeforeSubscribed;

    public void setDiscountDeadLine(long discountDeadLine) {
        this.discountDeadLine = discountDeadLine;
    }

    public SubUserType getUserTypeBeforeSubscribed() {
        return userTypeBeforeSubscribed;
    }

    public void setUserTypeBeforeSubscribed(SubUserType userTypeBeforeSubscribed) {
        this.userTypeBeforeSubscribed = userTypeBeforeSubscribed;
    }
}
