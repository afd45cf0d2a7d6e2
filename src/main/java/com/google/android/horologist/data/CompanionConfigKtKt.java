/*
 * Builds a CompanionConfig by handing the caller's block a CompanionConfigKt.Dsl wrapped around a
 * builder and returning what the Dsl's _build produces. _initializecompanionConfig starts from a
 * new empty builder, while copy starts from an existing message. The getClass calls throw
 * NullPointerException on null arguments before any work is done.
 */
package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CompanionConfigKtKt {
    public static final CompanionConfig _initializecompanionConfig(Function1 block) {
        block.getClass();
        CompanionConfigKt.Dsl.Companion companion = CompanionConfigKt.Dsl.Companion;
        CompanionConfig.Builder builderNewBuilder = CompanionConfig.newBuilder();
        builderNewBuilder.getClass();
        CompanionConfigKt.Dsl dsl = companion._create(builderNewBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final CompanionConfig copy(CompanionConfig companionConfig, Function1 block) {
        companionConfig.getClass();
        block.getClass();
        CompanionConfigKt.Dsl.Companion companion = CompanionConfigKt.Dsl.Companion;
        // toBuilder seeds the builder with the existing message's field values, so the block
        // changes only the fields it sets.
        GeneratedMessageLite.Builder builder = companionConfig.toBuilder();
        builder.getClass();
        CompanionConfigKt.Dsl dsl = companion._create((CompanionConfig.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }
}
