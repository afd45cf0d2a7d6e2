package com.google.android.horologist.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import unnamed.Failures;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

/**
 * A proto containing whether the activity was launched once.
 */
public final class ActivityLaunched extends GeneratedMessageLite<ActivityLaunched, ActivityLaunched.Builder> implements
    ActivityLaunchedOrBuilder {

  public static final int ACTIVITYLAUNCHEDONCE_FIELD_NUMBER = 1;
  private static final ActivityLaunched DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  private boolean activityLaunchedOnce_;
  private int bitField0_;
  private Timestamp timestamp_;

  private ActivityLaunched() {}

  private void clearActivityLaunchedOnce() {
    this.activityLaunchedOnce_ = false;
  }

  public static void clearActivityLaunchedOnceOf(ActivityLaunched launched) {
    launched.clearActivityLaunchedOnce();
  }

  private void clearTimestamp() {
    this.timestamp_ = null;
    this.bitField0_ &= 0xFFFFFFFE;
  }

  public static void clearTimestampOf(ActivityLaunched launched) {
    launched.clearTimestamp();
  }

  public static void mergeTimestampOf(ActivityLaunched launched, Timestamp value) {
    launched.mergeTimestamp(value);
  }

  public static ActivityLaunched getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setActivityLaunchedOnceOf(ActivityLaunched launched, boolean value) {
    launched.setActivityLaunchedOnce(value);
  }

  public static void setTimestampOf(ActivityLaunched launched, Timestamp value) {
    launched.setTimestamp(value);
  }

  public static ActivityLaunched getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private void mergeTimestamp(Timestamp value) {
    value.getClass();
    Timestamp current = this.timestamp_;
    if (current != null && current != Timestamp.getDefaultInstance()) {
      current = (Timestamp) ((Timestamp.Builder) Timestamp.newBuilder(this.timestamp_)
          .mergeFrom(value))
          .buildPartial();
    } else {
      current = value;
    }

    this.timestamp_ = current;
    this.bitField0_ |= 1;
  }

  public static ActivityLaunched.Builder newBuilder() {
    return (ActivityLaunched.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ActivityLaunched.Builder newBuilder(ActivityLaunched prototype) {
    return (ActivityLaunched.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ActivityLaunched parseDelimitedFrom(InputStream stream) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static ActivityLaunched parseDelimitedFrom(
      InputStream stream, ExtensionRegistryLite registry) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
  }

  public static ActivityLaunched parseFrom(ByteBuffer buffer) {
    return parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static ActivityLaunched parseFrom(
      ByteBuffer buffer, ExtensionRegistryLite registry) {
    return parseFrom(DEFAULT_INSTANCE, buffer, registry);
  }

  public static ActivityLaunched parseFrom(ByteString data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ActivityLaunched parseFrom(
      ByteString data, ExtensionRegistryLite registry) {
    return parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static ActivityLaunched parseFrom(byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ActivityLaunched parseFrom(
      byte[] data, ExtensionRegistryLite registry) {
    return parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static ActivityLaunched parseFrom(InputStream stream) {
    return parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static ActivityLaunched parseFrom(
      InputStream stream, ExtensionRegistryLite registry) {
    return parseFrom(DEFAULT_INSTANCE, stream, registry);
  }

  public static ActivityLaunched parseFrom(CodedInputStream input) {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ActivityLaunched parseFrom(
      CodedInputStream input, ExtensionRegistryLite registry) {
    return parseFrom(DEFAULT_INSTANCE, input, registry);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setActivityLaunchedOnce(boolean value) {
    this.activityLaunchedOnce_ = value;
  }

  private void setTimestamp(Timestamp value) {
    value.getClass();
    this.timestamp_ = value;
    this.bitField0_ |= 1;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"bitField0_", "activityLaunchedOnce_", "timestamp_"};
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u1009\0",
            objects);
      case 3:
        return new ActivityLaunched();
      case 4:
        return new ActivityLaunched.Builder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ActivityLaunched.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        Failures.unsupported();
        return null;
    }
  }

  @Override
  public boolean getActivityLaunchedOnce() {
    return this.activityLaunchedOnce_;
  }

  @Override
  public Timestamp getTimestamp() {
    Timestamp timestamp = this.timestamp_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }

  @Override
  public boolean hasTimestamp() {
    boolean hasTimestamp;
    if ((this.bitField0_ & 1) != 0) {
      hasTimestamp = true;
    } else {
      hasTimestamp = false;
    }

    return hasTimestamp;
  }

  static {
    ActivityLaunched instance = new ActivityLaunched();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ActivityLaunched.class, instance);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ActivityLaunched, ActivityLaunched.Builder> implements
      ActivityLaunchedOrBuilder {

    private Builder() {
      super(ActivityLaunched.getDefaultInstanceForBuilder());
    }

    public ActivityLaunched.Builder clearActivityLaunchedOnce() {
      this.copyOnWrite();
      ActivityLaunched.clearActivityLaunchedOnceOf((ActivityLaunched) this.instance);
      return this;
    }

    public ActivityLaunched.Builder clearTimestamp() {
      this.copyOnWrite();
      ActivityLaunched.clearTimestampOf((ActivityLaunched) this.instance);
      return this;
    }

    @Override
    public boolean getActivityLaunchedOnce() {
      return ((ActivityLaunched) this.instance).getActivityLaunchedOnce();
    }

    @Override
    public Timestamp getTimestamp() {
      return ((ActivityLaunched) this.instance).getTimestamp();
    }

    @Override
    public boolean hasTimestamp() {
      return ((ActivityLaunched) this.instance).hasTimestamp();
    }

    public ActivityLaunched.Builder mergeTimestamp(Timestamp value) {
      this.copyOnWrite();
      ActivityLaunched.mergeTimestampOf((ActivityLaunched) this.instance, value);
      return this;
    }

    public ActivityLaunched.Builder setActivityLaunchedOnce(boolean value) {
      this.copyOnWrite();
      ActivityLaunched.setActivityLaunchedOnceOf((ActivityLaunched) this.instance, value);
      return this;
    }

    public ActivityLaunched.Builder setTimestamp(Timestamp.Builder builderForValue) {
      this.copyOnWrite();
      ActivityLaunched.setTimestampOf((ActivityLaunched) this.instance, (Timestamp) builderForValue.build());
      return this;
    }

    public Builder(int ignored) {
      this();
    }

    public ActivityLaunched.Builder setTimestamp(Timestamp value) {
      this.copyOnWrite();
      ActivityLaunched.setTimestampOf((ActivityLaunched) this.instance, value);
      return this;
    }

  }
}
