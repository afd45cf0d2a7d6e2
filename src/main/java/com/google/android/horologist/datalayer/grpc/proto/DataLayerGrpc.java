package com.google.android.horologist.datalayer.grpc.proto;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("SwitchIntDef")
public final class DataLayerGrpc {
  private DataLayerGrpc() {}

  public interface MessageRequestOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>.google.protobuf.Any request = 1;</code>
     */
    boolean hasRequest();

    /**
     * <code>.google.protobuf.Any request = 1;</code>
     */
    Any getRequest();

    /**
     * <code>string method = 2;</code>
     */
    String getMethod();

    /**
     * <code>string method = 2;</code>
     */
    com.google.protobuf.ByteString
        getMethodBytes();
  }

  /**
   * Protobuf type {@code MessageRequest}
   */
  public static final class MessageRequest extends
      GeneratedMessageLite<MessageRequest, MessageRequest.Builder> implements
      MessageRequestOrBuilder {
    private MessageRequest() {
      method_ = "";
    }
    private int bitField0_;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private Any request_;
    /**
     * <code>.google.protobuf.Any request = 1;</code>
     */
    @Override
    public boolean hasRequest() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.protobuf.Any request = 1;</code>
     */
    @Override
    public Any getRequest() {
      return request_ == null ? Any.getDefaultInstance() : request_;
    }
    /**
     * <code>.google.protobuf.Any request = 1;</code>
     */
    private void setRequest(Any value) {
      value.getClass();
  request_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.google.protobuf.Any request = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRequest(Any value) {
      value.getClass();
  if (request_ != null && request_ != Any.getDefaultInstance()) {
        request_ =
          Any.newBuilder(request_).mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.google.protobuf.Any request = 1;</code>
     */
    private void clearRequest() { request_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int METHOD_FIELD_NUMBER = 2;
    private String method_;
    /**
     * <code>string method = 2;</code>
     */
    @Override
    public String getMethod() {
      return method_;
    }
    /**
     * <code>string method = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMethodBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(method_);
    }
    /**
     * <code>string method = 2;</code>
     */
    private void setMethod(
        String value) {
      value.getClass();
  method_ = value;
      }
    /**
     * <code>string method = 2;</code>
     */
    private void clearMethod() {

      method_ = getDefaultInstance().getMethod();
    }
    /**
     * <code>string method = 2;</code>
     */
    private void setMethodBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      method_ = value.toStringUtf8();
      }

    public static MessageRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageRequest parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageRequest parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static MessageRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MessageRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MessageRequest, Builder> implements
        MessageRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.google.protobuf.Any request = 1;</code>
       */
      @Override
      public boolean hasRequest() {
        return instance.hasRequest();
      }
      /**
       * <code>.google.protobuf.Any request = 1;</code>
       */
      @Override
      public Any getRequest() {
        return instance.getRequest();
      }
      /**
       * <code>.google.protobuf.Any request = 1;</code>
       */
      public Builder setRequest(Any value) {
        copyOnWrite();
        instance.setRequest(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Any request = 1;</code>
       */
      public Builder setRequest(
          Any.Builder builderForValue) {
        copyOnWrite();
        instance.setRequest(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Any request = 1;</code>
       */
      public Builder mergeRequest(Any value) {
        copyOnWrite();
        instance.mergeRequest(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Any request = 1;</code>
       */
      public Builder clearRequest() { copyOnWrite();
        instance.clearRequest();
        return this;
      }

      /**
       * <code>string method = 2;</code>
       */
      @Override
      public String getMethod() {
        return instance.getMethod();
      }
      /**
       * <code>string method = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getMethodBytes() {
        return instance.getMethodBytes();
      }
      /**
       * <code>string method = 2;</code>
       */
      public Builder setMethod(
          String value) {
        copyOnWrite();
        instance.setMethod(value);
        return this;
      }
      /**
       * <code>string method = 2;</code>
       */
      public Builder clearMethod() {  copyOnWrite();
        instance.clearMethod();
        return this;
      }
      /**
       * <code>string method = 2;</code>
       */
      public Builder setMethodBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMethodBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MessageRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "request_",
              "method_",
            };
            String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                "\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageRequest> parser = PARSER;
          if (parser == null) {
            synchronized (MessageRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MessageRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final MessageRequest DEFAULT_INSTANCE;
    static {
      MessageRequest defaultInstance = new MessageRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MessageRequest.class, defaultInstance);
    }

    public static MessageRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageRequest> PARSER;

    public static com.google.protobuf.Parser<MessageRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageResponseOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>.google.protobuf.Any response = 1;</code>
     */
    boolean hasResponse();
    /**
     * <code>.google.protobuf.Any response = 1;</code>
     */
    Any getResponse();
  }

  /**
   * Protobuf type {@code MessageResponse}
   */
  public static final class MessageResponse extends
      GeneratedMessageLite<MessageResponse, MessageResponse.Builder> implements
      MessageResponseOrBuilder {
    private MessageResponse() {
    }
    private int bitField0_;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private Any response_;
    /**
     * <code>.google.protobuf.Any response = 1;</code>
     */
    @Override
    public boolean hasResponse() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.protobuf.Any response = 1;</code>
     */
    @Override
    public Any getResponse() {
      return response_ == null ? Any.getDefaultInstance() : response_;
    }
    /**
     * <code>.google.protobuf.Any response = 1;</code>
     */
    private void setResponse(Any value) {
      value.getClass();
  response_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>.google.protobuf.Any response = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeResponse(Any value) {
      value.getClass();
  if (response_ != null && response_ != Any.getDefaultInstance()) {
        response_ =
          Any.newBuilder(response_).mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>.google.protobuf.Any response = 1;</code>
     */
    private void clearResponse() { response_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static MessageResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageResponse parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageResponse parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessageResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessageResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static MessageResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessageResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessageResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MessageResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MessageResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MessageResponse, Builder> implements
        MessageResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.google.protobuf.Any response = 1;</code>
       */
      @Override
      public boolean hasResponse() {
        return instance.hasResponse();
      }
      /**
       * <code>.google.protobuf.Any response = 1;</code>
       */
      @Override
      public Any getResponse() {
        return instance.getResponse();
      }
      /**
       * <code>.google.protobuf.Any response = 1;</code>
       */
      public Builder setResponse(Any value) {
        copyOnWrite();
        instance.setResponse(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Any response = 1;</code>
       */
      public Builder setResponse(
          Any.Builder builderForValue) {
        copyOnWrite();
        instance.setResponse(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Any response = 1;</code>
       */
      public Builder mergeResponse(Any value) {
        copyOnWrite();
        instance.mergeResponse(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Any response = 1;</code>
       */
      public Builder clearResponse() { copyOnWrite();
        instance.clearResponse();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MessageResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "response_",
            };
            String info =
                "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MessageResponse> parser = PARSER;
          if (parser == null) {
            synchronized (MessageResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MessageResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final MessageResponse DEFAULT_INSTANCE;
    static {
      MessageResponse defaultInstance = new MessageResponse();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MessageResponse.class, defaultInstance);
    }

    public static MessageResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageResponse> PARSER;

    public static com.google.protobuf.Parser<MessageResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
