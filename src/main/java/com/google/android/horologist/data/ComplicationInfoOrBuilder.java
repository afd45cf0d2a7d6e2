package com.google.android.horologist.data;

import com.google.protobuf.Timestamp;

import unnamed.ByteString;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;

/**
 * Shared by message and builder alike.
 */
public interface ComplicationInfoOrBuilder extends MessageLiteOrBuilder {
    @Override // unnamed.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    int getInstanceId();

    String getName();

    ByteString getNameBytes();

    Timestamp getTimestamp();

    String getType();

    ByteString getTypeBytes();

    /**
     * Only the timestamp tracks presence; the other fields read as empty or 0 when unset.
     */
    boolean hasTimestamp();

    @Override // unnamed.MessageLiteOrBuilder
    boolean isInitialized();
}
