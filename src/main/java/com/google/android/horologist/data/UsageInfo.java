package com.google.android.horologist.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import unnamed.Exceptions;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public  final class UsageInfo extends GeneratedMessageLite<UsageInfo, UsageInfo.Builder> implements com.google.android.horologist.data.UsageInfoOrBuilder {
  private UsageInfo() {
  }
  private int bitField0_;
  public static final int USAGESTATUS_FIELD_NUMBER = 1;
  private int usageStatus_ = 0;
  /**
   * <code>UsageStatus usageStatus = 1;</code>
   * @return The enum numeric value on the wire for usageStatus.
   */
  @java.lang.Override
  public int getUsageStatusValue() {
    return usageStatus_;
  }
  /**
   * <code>UsageStatus usageStatus = 1;</code>
   * @return The usageStatus.
   */
  @java.lang.Override
  public com.google.android.horologist.data.UsageStatus getUsageStatus() {
    com.google.android.horologist.data.UsageStatus result = com.google.android.horologist.data.UsageStatus.forNumber(usageStatus_);
    return result == null ? com.google.android.horologist.data.UsageStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>UsageStatus usageStatus = 1;</code>
   */
  private void setUsageStatusValue(int value) {
      usageStatus_ = value;
  }
  /**
   * <code>UsageStatus usageStatus = 1;</code>
   */
  private void setUsageStatus(com.google.android.horologist.data.UsageStatus value) {
    usageStatus_ = value.getNumber();
    
  }
  /**
   * <code>UsageStatus usageStatus = 1;</code>
   */
  private void clearUsageStatus() {
    
    usageStatus_ = 0;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  private com.google.protobuf.Timestamp timestamp_;
  /**
   * <code>.google.protobuf.Timestamp timestamp = 2;</code>
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 2;</code>
   */
  private void setTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      timestamp_ =
        (Timestamp) ((Timestamp.Builder) com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value)).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 2;</code>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static com.google.android.horologist.data.UsageInfo parseFrom(
      ByteBuffer data) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(
      ByteString data) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(byte[] data) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(java.io.InputStream input) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.horologist.data.UsageInfo parseDelimitedFrom(java.io.InputStream input) {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.horologist.data.UsageInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(
      CodedInputStream input) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.horologist.data.UsageInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public  static final class Builder extends
      GeneratedMessageLite.Builder<
        com.google.android.horologist.data.UsageInfo, Builder> implements
      com.google.android.horologist.data.UsageInfoOrBuilder {
    // Construct using com.google.android.horologist.data.UsageInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(int i) {
      this();
    }


    /**
     * <code>UsageStatus usageStatus = 1;</code>
     * @return The enum numeric value on the wire for usageStatus.
     */
    @java.lang.Override
    public int getUsageStatusValue() {
      return instance.getUsageStatusValue();
    }
    /**
     * <code>UsageStatus usageStatus = 1;</code>
     * @param value The enum numeric value on the wire for usageStatus to set.
     * @return This builder for chaining.
     */
    public Builder setUsageStatusValue(int value) {
      copyOnWrite();
      instance.setUsageStatusValue(value);
      return this;
    }
    /**
     * <code>UsageStatus usageStatus = 1;</code>
     * @return The usageStatus.
     */
    @java.lang.Override
    public com.google.android.horologist.data.UsageStatus getUsageStatus() {
      return instance.getUsageStatus();
    }
    /**
     * <code>UsageStatus usageStatus = 1;</code>
     * @param value The usageStatus to set.
     * @return This builder for chaining.
     */
    public Builder setUsageStatus(com.google.android.horologist.data.UsageStatus value) {
      copyOnWrite();
      instance.setUsageStatus(value);
      return this;
    }
    /**
     * <code>UsageStatus usageStatus = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUsageStatus() {
      copyOnWrite();
      instance.clearUsageStatus();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    public Builder setTimestamp(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp((Timestamp) builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: {
        return new com.google.android.horologist.data.UsageInfo();
      }
      case 4: {
        return new Builder();
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "usageStatus_",
            "timestamp_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1009" +
              "\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<com.google.android.horologist.data.UsageInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.horologist.data.UsageInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.horologist.data.UsageInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    Exceptions.throwUnsupportedOperation();
    return null;
  }


  private static final com.google.android.horologist.data.UsageInfo DEFAULT_INSTANCE;
  static {
    UsageInfo defaultInstance2 = new UsageInfo();
    DEFAULT_INSTANCE = defaultInstance2;
    GeneratedMessageLite.registerDefaultInstance(
      UsageInfo.class, DEFAULT_INSTANCE
    );
  }

  public static com.google.android.horologist.data.UsageInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UsageInfo> PARSER;

  public static Parser<UsageInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder(com.google.android.horologist.data.UsageInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static void clearUsageStatus2(UsageInfo $this) {
    $this.clearUsageStatus();
  }

  public static void clearTimestamp2(UsageInfo $this) {
    $this.clearTimestamp();
  }

  public static com.google.android.horologist.data.UsageInfo getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static void setUsageStatusValue2(UsageInfo $this, int value) {
    $this.setUsageStatusValue(value);
  }

  public static void setUsageStatus2(UsageInfo $this, com.google.android.horologist.data.UsageStatus value) {
    $this.setUsageStatus(value);
  }

  public static void setTimestamp2(UsageInfo $this, com.google.protobuf.Timestamp value) {
    $this.setTimestamp(value);
  }

  public static void mergeTimestamp2(UsageInfo $this, com.google.protobuf.Timestamp value) {
    $this.mergeTimestamp(value);
  }

}
