/*
 * Entry points for building a UsageInfo with a block. _initializeusageInfo runs the block on a Dsl
 * over a fresh builder. copy runs it over a builder seeded from an existing message, so the
 * original is left unchanged. Both then build.
 */
package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import kotlin.jvm.functions.Function1;

public final class UsageInfoKtKt {
  public static final UsageInfo _initializeusageInfo(Function1 block) {
    block.getClass();
    UsageInfoKt.Dsl.Companion companion = UsageInfoKt.Dsl.Companion;
    UsageInfo.Builder newBuilder = UsageInfo.newBuilder();
    newBuilder.getClass();
    UsageInfoKt.Dsl _create = companion._create(newBuilder);
    block.invoke(_create);
    return _create._build();
  }

  public static final UsageInfo copy(UsageInfo usageInfo, Function1 block) {
    usageInfo.getClass();
    block.getClass();
    UsageInfoKt.Dsl.Companion companion = UsageInfoKt.Dsl.Companion;
    // toBuilder starts from the existing field values, so the block only needs to set what
    // differs.
    GeneratedMessageLite.Builder builder = usageInfo.toBuilder();
    builder.getClass();
    UsageInfoKt.Dsl _create = companion._create((UsageInfo.Builder) builder);
    block.invoke(_create);
    return _create._build();
  }

  public static final Timestamp getTimestampOrNull(UsageInfoOrBuilder usageInfoOrBuilder) {
    usageInfoOrBuilder.getClass();
    // Turns an unset timestamp into null instead of the default instance.
    if (usageInfoOrBuilder.hasTimestamp()) {
      return usageInfoOrBuilder.getTimestamp();
    }
    return null;
  }
}
