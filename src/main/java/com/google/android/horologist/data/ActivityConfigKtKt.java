/*
 * Builds ActivityConfig messages by running a caller's block against a Dsl.
 * _initializeactivityConfig starts from an empty builder, while copy starts from a builder seeded
 * with an existing message, so fields the block leaves alone keep that message's values.
 */
package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class ActivityConfigKtKt {

  public static final ActivityConfig _initializeactivityConfig(Function1 block) {
    block.getClass();
    ActivityConfigKt.Dsl.Companion companion = ActivityConfigKt.Dsl.Companion;
    ActivityConfig.Builder builder = ActivityConfig.newBuilder();
    builder.getClass();
    ActivityConfigKt.Dsl dsl = companion._create(builder);
    // The block's edits land in the builder before _build runs.
    block.invoke(dsl);
    return dsl._build();
  }

  public static final ActivityConfig copy(ActivityConfig config, Function1 block) {
    config.getClass();
    block.getClass();
    ActivityConfigKt.Dsl.Companion companion = ActivityConfigKt.Dsl.Companion;
    GeneratedMessageLite.Builder builder = config.toBuilder();
    builder.getClass();
    ActivityConfigKt.Dsl dsl = companion._create((ActivityConfig.Builder) builder);
    block.invoke(dsl);
    return dsl._build();
  }
}
