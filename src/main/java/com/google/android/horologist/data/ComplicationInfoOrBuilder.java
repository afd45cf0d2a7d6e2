/*
 * Read access shared by ComplicationInfo and its Builder, both of which implement it. This lets
 * helpers such as getTimestampOrNull accept either a finished message or one still being built.
 */
package com.google.android.horologist.data;

import com.google.protobuf.Timestamp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ComplicationInfoOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    int getInstanceId();

    String getName();

    ByteString getNameBytes();

    Timestamp getTimestamp();

    String getType();

    ByteString getTypeBytes();

    boolean hasTimestamp();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
