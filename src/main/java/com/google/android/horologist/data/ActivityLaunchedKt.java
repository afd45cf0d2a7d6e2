/*
 * Wraps an ActivityLaunched.Builder in a Dsl that reads, sets and clears the launched-once flag
 * and the timestamp, then builds the message with _build. Each Dsl method forwards to the one
 * builder it was created with, so edits accumulate there until _build is called. hasTimestamp
 * tells a set timestamp from an unset one, because getTimestamp returns a default Timestamp rather
 * than null when nothing was set.
 */
package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityLaunchedKt {

  public static final ActivityLaunchedKt INSTANCE = new ActivityLaunchedKt();

  private ActivityLaunchedKt() {}

  public static final class Dsl {

    public static final ActivityLaunchedKt.Dsl.Companion Companion = new ActivityLaunchedKt.Dsl.Companion((DefaultConstructorMarker) null);
    private final ActivityLaunched.Builder _builder;

    public final ActivityLaunched _build() {
      GeneratedMessageLite message = this._builder.build();
      message.getClass();
      return (ActivityLaunched) message;
    }

    /**
     * Resets the flag to false, the field's default.
     */
    public final void clearActivityLaunchedOnce() {
      this._builder.clearActivityLaunchedOnce();
    }

    public final void clearTimestamp() {
      this._builder.clearTimestamp();
    }

    public final boolean getActivityLaunchedOnce() {
      return this._builder.getActivityLaunchedOnce();
    }

    public final Timestamp getTimestamp() {
      Timestamp timestamp = this._builder.getTimestamp();
      timestamp.getClass();
      return timestamp;
    }

    /**
     * Reads from the builder of the dsl argument, not this one's, and returns null when that
     * builder has no timestamp set.
     */
    public final Timestamp getTimestampOrNull(ActivityLaunchedKt.Dsl dsl) {
      dsl.getClass();
      return ActivityLaunchedKtKt.getTimestampOrNull(dsl._builder);
    }

    public final boolean hasTimestamp() {
      return this._builder.hasTimestamp();
    }

    public final void setActivityLaunchedOnce(boolean value) {
      this._builder.setActivityLaunchedOnce(value);
    }

    /**
     * A null value throws NullPointerException here; setting a value marks the timestamp as
     * present.
     */
    public final void setTimestamp(Timestamp value) {
      value.getClass();
      this._builder.setTimestamp(value);
    }

    private Dsl(ActivityLaunched.Builder builder) {
      super();
      this._builder = builder;
    }

    public Dsl(ActivityLaunched.Builder builder, DefaultConstructorMarker marker) {
      this(builder);
    }

    public static final class Companion {

      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Outside code creates a Dsl only through this method; the private constructor is reached
       * through the marker overload.
       */
      public final ActivityLaunchedKt.Dsl _create(ActivityLaunched.Builder builder) {
        builder.getClass();
        return new ActivityLaunchedKt.Dsl(builder, (DefaultConstructorMarker) null);
      }
    }
  }

}
