/*
 * Gives Kotlin-style builder blocks a mutable view of a UsageInfo under construction. A Dsl wraps
 * one UsageInfo.Builder and owns it, and every getter, setter and clear call forwards straight to
 * that builder. Companion._create wraps a builder, caller code changes fields through the Dsl, and
 * _build turns the builder's state into an immutable message. Because the Dsl holds no state of
 * its own, any change made through it is visible to anyone else holding the same builder.
 */
package com.google.android.horologist.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UsageInfoKt {
  public static final UsageInfoKt INSTANCE = new UsageInfoKt();

  public static final class Dsl {
    /**
     * The marker argument is ignored; Companion passes null here only to reach the private
     * constructor.
     */
    public Dsl(com.google.android.horologist.data.UsageInfo.Builder _builder, DefaultConstructorMarker marker) {
      this(_builder);
    }
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Single source of truth for every accessor below; changes stay here until _build is called.
     */
    private final com.google.android.horologist.data.UsageInfo.Builder _builder;

    public final com.google.android.horologist.data.UsageInfo _build() {
        com.google.android.horologist.data.UsageInfo build = _builder.build();
        // getClass() throws NullPointerException if build ever yields null, so callers get a
        // non-null message.
        build.getClass();
        return build;
    }

    /**
     * <code>UsageStatus usageStatus = 1;</code>
     */
    public final int getUsageStatusValue() {
      return _builder.getUsageStatusValue();
    }
    /**
     * <code>UsageStatus usageStatus = 1;</code>
     */
    public final void setUsageStatusValue(int value) {
      _builder.setUsageStatusValue(value);
    }
    /**
     * <code>UsageStatus usageStatus = 1;</code>
     */
    public final  com.google.android.horologist.data.UsageStatus getUsageStatus() {
      // An unknown wire number reads back as UNRECOGNIZED, e.g. after setUsageStatusValue(7) this
      // returns UNRECOGNIZED while getUsageStatusValue still returns 7.
      com.google.android.horologist.data.UsageStatus usageStatus = _builder.getUsageStatus();
      usageStatus.getClass();
      return usageStatus;
    }
    /**
     * <code>UsageStatus usageStatus = 1;</code>
     */
    public final void setUsageStatus(com.google.android.horologist.data.UsageStatus value) {
      // A null value throws here, before the builder is touched.
      value.getClass();
      _builder.setUsageStatus(value);
    }
    /**
     * <code>UsageStatus usageStatus = 1;</code>
     */
    public final void clearUsageStatus() {
      _builder.clearUsageStatus();
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    public final boolean hasTimestamp() {
      return _builder.hasTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    public final void clearTimestamp() {
      _builder.clearTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    public final  com.google.protobuf.Timestamp getTimestamp() {
      // When no timestamp is set this yields Timestamp's default instance rather than null, so use
      // hasTimestamp or getTimestampOrNull to tell unset from zero.
      com.google.protobuf.Timestamp timestamp = _builder.getTimestamp();
      timestamp.getClass();
      return timestamp;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    public final void setTimestamp(com.google.protobuf.Timestamp value) {
      value.getClass();
      _builder.setTimestamp(value);
    }

    /**
     * Reads the builder of the Dsl passed in, not this one's, and returns null when that builder
     * has no timestamp.
     */
    public final com.google.protobuf.Timestamp getTimestampOrNull(Dsl dsl) {
      dsl.getClass();
      return UsageInfoKtKt.getTimestampOrNull(dsl._builder);
    }

    private Dsl(com.google.android.horologist.data.UsageInfo.Builder _builder) {
      super();
      this._builder = _builder;
    }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public final Dsl _create(com.google.android.horologist.data.UsageInfo.Builder builder) {
        builder.getClass();
        return new Dsl(builder, null);
      }

      private Companion() {
      }
    }
  }

  private UsageInfoKt() {
  }
}
