/*
 * Read access to the launched-once flag and the timestamp, shared by ActivityLaunched and its
 * Builder, with hasTimestamp reporting whether the timestamp was set.
 */
package com.google.android.horologist.data;

import com.google.protobuf.Timestamp;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActivityLaunchedOrBuilder extends MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  boolean getActivityLaunchedOnce();

  Timestamp getTimestamp();

  boolean hasTimestamp();

  @Override
  boolean isInitialized();
}
