/*
 * Read accessors for a value message: a typed getter for each kind of content, plus
 * getValueTypeCase. String and reference contents are also available as ByteString.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.NullValue;
import com.google.firestore.v1.Timestamp;
import com.google.type.LatLng;

public interface ValueOrBuilder extends MessageLiteOrBuilder {
    StringValueMap getMapValue();

    ByteString getStringValueBytes();

    String getReferenceValue();

    /**
     * Numeric form of the null field, alongside the NullValue enum returned by getNullValue.
     */
    int getNullValueValue();

    NullValue getNullValue();

    ArrayValue getArrayValue();

    ByteString getReferenceValueBytes();

    LatLng getGeoPointValue();

    boolean getBooleanValue();

    ByteString getBytesValue();

    long getIntegerValue();

    Timestamp getTimestampValue();

    double getDoubleValue();

    Value.ValueTypeCase getValueTypeCase();

    String getStringValue();
}
