package com.google.android.horologist.data;

import unnamed.ByteString;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;

public interface ActivityConfigOrBuilder extends MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  String getClassFullName();

  /**
   * UTF-8 encoding of the class name.
   */
  ByteString getClassFullNameBytes();

  @Override
  boolean isInitialized();
}
