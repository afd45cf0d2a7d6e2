package com.google.android.horologist.data;

import unnamed.ByteString;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its builder, so readers accept either.
 */
public interface CompanionConfigOrBuilder extends MessageLiteOrBuilder {
    @Override // unnamed.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    String getSourceNode();

    ByteString getSourceNodeBytes();

    @Override // unnamed.MessageLiteOrBuilder
    boolean isInitialized();
}
