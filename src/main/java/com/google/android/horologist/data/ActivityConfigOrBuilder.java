/*
 * Read access to the class name field, shared by ActivityConfig and its Builder so code can read
 * either one.
 */
package com.google.android.horologist.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActivityConfigOrBuilder extends MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  String getClassFullName();

  ByteString getClassFullNameBytes();

  @Override
  boolean isInitialized();
}
