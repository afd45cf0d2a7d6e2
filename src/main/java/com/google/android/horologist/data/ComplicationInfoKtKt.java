/*
 * Entry points for the ComplicationInfo DSL. Both builders wrap a ComplicationInfo.Builder in a
 * Dsl, run the caller's block once on it and return the built message. _initializecomplicationInfo
 * starts from an empty builder, while copy starts from toBuilder() of an existing message.
 */
package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import kotlin.jvm.functions.Function1;

public final class ComplicationInfoKtKt {
    public static final ComplicationInfo _initializecomplicationInfo(Function1 block) {
        block.getClass();
        ComplicationInfoKt.Dsl.Companion companion = ComplicationInfoKt.Dsl.Companion;
        ComplicationInfo.Builder builderNewBuilder = ComplicationInfo.newBuilder();
        builderNewBuilder.getClass();
        ComplicationInfoKt.Dsl dsl = companion._create(builderNewBuilder);
        block.invoke(dsl);
        return dsl._build();
    }

    public static final ComplicationInfo copy(ComplicationInfo complicationInfo, Function1 block) {
        complicationInfo.getClass();
        block.getClass();
        ComplicationInfoKt.Dsl.Companion companion = ComplicationInfoKt.Dsl.Companion;
        GeneratedMessageLite.Builder builder = complicationInfo.toBuilder();
        builder.getClass();
        ComplicationInfoKt.Dsl dsl = companion._create((ComplicationInfo.Builder) builder);
        block.invoke(dsl);
        return dsl._build();
    }

    /**
     * Works on both messages and builders. hasTimestamp is checked first because getTimestamp
     * returns Timestamp's default instance, not null, when the field is unset.
     */
    public static final Timestamp getTimestampOrNull(ComplicationInfoOrBuilder complicationInfoOrBuilder) {
        complicationInfoOrBuilder.getClass();
        if (complicationInfoOrBuilder.hasTimestamp()) {
            return complicationInfoOrBuilder.getTimestamp();
        }
        return null;
    }
}
