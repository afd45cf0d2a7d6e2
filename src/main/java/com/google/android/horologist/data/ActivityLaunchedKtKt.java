/*
 * Creates ActivityLaunched messages by running a caller's block on a Dsl, either from an empty
 * builder or, in copy, from a builder seeded by an existing message. It also offers a timestamp
 * read that returns null when unset.
 */
package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import kotlin.jvm.functions.Function1;

public final class ActivityLaunchedKtKt {

  public static final ActivityLaunched _initializeactivityLaunched(Function1 block) {
    block.getClass();
    ActivityLaunchedKt.Dsl.Companion companion = ActivityLaunchedKt.Dsl.Companion;
    ActivityLaunched.Builder builder = ActivityLaunched.newBuilder();
    builder.getClass();
    ActivityLaunchedKt.Dsl dsl = companion._create(builder);
    block.invoke(dsl);
    return dsl._build();
  }

  public static final ActivityLaunched copy(ActivityLaunched launched, Function1 block) {
    launched.getClass();
    block.getClass();
    ActivityLaunchedKt.Dsl.Companion companion = ActivityLaunchedKt.Dsl.Companion;
    GeneratedMessageLite.Builder builder = launched.toBuilder();
    builder.getClass();
    ActivityLaunchedKt.Dsl dsl = companion._create((ActivityLaunched.Builder) builder);
    block.invoke(dsl);
    return dsl._build();
  }

  /**
   * Accepts either a message or a builder. It returns the timestamp only when hasTimestamp is
   * true, so an unset field yields null instead of the default Timestamp that getTimestamp would
   * give.
   */
  public static final Timestamp getTimestampOrNull(ActivityLaunchedOrBuilder source) {
    source.getClass();
    Timestamp timestamp;
    if (source.hasTimestamp()) {
      timestamp = source.getTimestamp();
    } else {
      timestamp = null;
    }

    return timestamp;
  }
}
