package com.google.android.horologist.data;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by UsageInfo and its Builder, so helpers such as getTimestampOrNull accept
 * either one.
 */
public interface UsageInfoOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>UsageStatus usageStatus = 1;</code>
   * @return The enum numeric value on the wire for usageStatus.
   */
  int getUsageStatusValue();
  /**
   * <code>UsageStatus usageStatus = 1;</code>
   * @return The usageStatus.
   */
  com.google.android.horologist.data.UsageStatus getUsageStatus();

  /**
   * <code>.google.protobuf.Timestamp timestamp = 2;</code>
   */
  boolean hasTimestamp();
  /**
   * <code>.google.protobuf.Timestamp timestamp = 2;</code>
   */
  com.google.protobuf.Timestamp getTimestamp();

  @Override
  boolean isInitialized();
}
