package com.google.android.horologist.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import unnamed.Failures;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

/**
 * A proto containing the activity config.
 */
public final class ActivityConfig extends GeneratedMessageLite<ActivityConfig, ActivityConfig.Builder> implements ActivityConfigOrBuilder {

  private static final ActivityConfig DEFAULT_INSTANCE;
  public static final int CLASSFULLNAME_FIELD_NUMBER = 2;
  private static volatile Parser PARSER;
  private String classFullName_ = "";

  private ActivityConfig() {}

  private void clearClassFullName() {
    this.classFullName_ = getDefaultInstance().getClassFullName();
  }

  public static void clearClassFullNameOf(ActivityConfig config) {
    config.clearClassFullName();
  }

  public static void setClassFullNameOf(ActivityConfig config, String value) {
    config.setClassFullName(value);
  }

  public static void setClassFullNameBytesOf(ActivityConfig config, ByteString value) {
    config.setClassFullNameBytes(value);
  }

  public static ActivityConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ActivityConfig getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static ActivityConfig.Builder newBuilder() {
    return (ActivityConfig.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ActivityConfig.Builder newBuilder(ActivityConfig prototype) {
    return (ActivityConfig.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ActivityConfig parseDelimitedFrom(InputStream stream) {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static ActivityConfig parseDelimitedFrom(
      InputStream stream, ExtensionRegistryLite registry) {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
  }

  public static ActivityConfig parseFrom(ByteBuffer buffer) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static ActivityConfig parseFrom(
      ByteBuffer buffer, ExtensionRegistryLite registry) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
  }

  public static ActivityConfig parseFrom(ByteString data) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ActivityConfig parseFrom(
      ByteString data, ExtensionRegistryLite registry) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static ActivityConfig parseFrom(byte[] data) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ActivityConfig parseFrom(
      byte[] data, ExtensionRegistryLite registry) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static ActivityConfig parseFrom(InputStream stream) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static ActivityConfig parseFrom(
      InputStream stream, ExtensionRegistryLite registry) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
  }

  public static ActivityConfig parseFrom(CodedInputStream input) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ActivityConfig parseFrom(
      CodedInputStream input, ExtensionRegistryLite registry) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setClassFullName(String value) {
    value.getClass();
    this.classFullName_ = value;
  }

  private void setClassFullNameBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.classFullName_ = value.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"classFullName_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0002\u0002\u0001\0\0\0\u0002\u0208", objects);
      case 3:
        return new ActivityConfig();
      case 4:
        return new ActivityConfig.Builder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ActivityConfig.class) {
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
  public String getClassFullName() {
    return this.classFullName_;
  }

  @Override
  public ByteString getClassFullNameBytes() {
    return ByteString.copyFromUtf8(this.classFullName_);
  }

  static {
    ActivityConfig instance = new ActivityConfig();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ActivityConfig.class, instance);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ActivityConfig, ActivityConfig.Builder> implements ActivityConfigOrBuilder {

    private Builder() {
      super(ActivityConfig.getDefaultInstanceForBuilder());
    }

    public ActivityConfig.Builder clearClassFullName() {
      this.copyOnWrite();
      ActivityConfig.clearClassFullNameOf((ActivityConfig) this.instance);
      return this;
    }

    @Override
    public String getClassFullName() {
      return ((ActivityConfig) this.instance).getClassFullName();
    }

    @Override
    public ByteString getClassFullNameBytes() {
      return ((ActivityConfig) this.instance).getClassFullNameBytes();
    }

    public ActivityConfig.Builder setClassFullName(String value) {
      this.copyOnWrite();
      ActivityConfig.setClassFullNameOf((ActivityConfig) this.instance, value);
      return this;
    }

    public ActivityConfig.Builder setClassFullNameBytes(ByteString value) {
      this.copyOnWrite();
      ActivityConfig.setClassFullNameBytesOf((ActivityConfig) this.instance, value);
      return this;
    }

    public Builder(int ignored) {
      this();
    }

  }
}
