package com.google.firebase.auth.api.internal;

import com.google.android.gms.internal.firebase_auth.ProtoMessage;
import com.google.android.gms.internal.firebase_auth.ProtoParser;

/**
 * Wrapper around a protocol buffer message.
 *
 * @param <WrapperT> the wrapper type.
 */
public interface ProtoWrapper<WrapperT extends ProtoWrapper<?, ?>, ProtoT extends ProtoMessage> {
    /**
     * Create a new wrapper from an existing protocol buffer.
     *
     * @param obj the element to be wrapped.
     */
    WrapperT fromProto(ProtoMessage obj);

    /**
     * Returns a parser for wrapped protocol buffers.
     *
     * @return the parser.
     */
    ProtoParser<ProtoT> getParser();
}
